/*
 * Captures a service's binder and lets another thread block until the connection resolves. A
 * connect stores the binder and releases the one-count latch, while a null binding releases the
 * latch with the binder left unset.
 */
package com.welritia.bidwhistoffline;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

public final class BinderConnection implements ServiceConnection {
  public final CountDownLatch connectedLatch = new CountDownLatch(1);
  public IBinder binder;

  @Override
  public final void onServiceConnected(ComponentName name, IBinder serviceBinder) {
    this.binder = serviceBinder;
    connectedLatch.countDown();
  }

  /**
   * A disconnect neither clears the stored binder nor touches the latch.
   */
  @Override
  public final void onServiceDisconnected(ComponentName name) {
  }

  @Override
  public final void onNullBinding(ComponentName name) {
    connectedLatch.countDown();
  }
}
