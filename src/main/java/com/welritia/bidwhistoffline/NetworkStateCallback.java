/*
 * Turns platform network callbacks into app state updates, with kind choosing between two modes.
 * Kind 1 posts a NetworkRunnable to the main-thread handler, with true when a network becomes
 * available. Kind 0 instead recomputes a state from its owner's current state and reports it when
 * capabilities change or a network is lost. Callbacks a kind does not handle fall through to the
 * platform defaults.
 */
package com.welritia.bidwhistoffline;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

  public final int kind;
  /**
   * Must be a ConnectivityListener when kind is 0, since both kind-0 branches cast it to one.
   */
  public final Object owner;

  public NetworkStateCallback(Object listener, int i2) {
    super();
    this.kind = i2;
    this.owner = listener;
  }

  @Override
  public void onAvailable(Network network) {
    switch (this.kind) {
      case 1:
        MainThread.getHandler().post(new NetworkRunnable(
                0, this, true));
        return;
      default:
        super.onAvailable(network);
        return;
    }
  }

  @Override
  public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
    switch (this.kind) {
      case 0:
        NullChecks.requireNonNull(network, "network");
        NullChecks.requireNonNull(networkCapabilities, "capabilities");
        EmptyCallback instance = EmptyCallback.getInstance();
        int lastState = ConnectivityStates.lastState;
        networkCapabilities.toString();
        instance.getClass();
        ConnectivityListener connectivityListener = (ConnectivityListener) this.owner;
        connectivityListener.onStateChanged(ConnectivityStates.stateFor(connectivityListener.currentState));
        return;
      default:
        super.onCapabilitiesChanged(network, networkCapabilities);
        return;
    }
  }

  @Override
  public final void onLost(Network network) {
    switch (this.kind) {
      case 0:
        NullChecks.requireNonNull(network, "network");
        EmptyCallback instance = EmptyCallback.getInstance();
        int lastState = ConnectivityStates.lastState;
        instance.getClass();
        ConnectivityListener connectivityListener = (ConnectivityListener) this.owner;
        connectivityListener.onStateChanged(ConnectivityStates.stateFor(connectivityListener.currentState));
        return;
      default:
        // Every kind except 0 takes this branch, so a loss is posted as false for any such kind,
        // not just kind 1.
        MainThread.getHandler().post(new NetworkRunnable(
                0, this, false));
        return;
    }
  }
}
