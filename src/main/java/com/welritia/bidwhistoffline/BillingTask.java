package com.welritia.bidwhistoffline;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzc;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The binding to the store's billing service: once bound, the setup check (BackgroundCallable,
 * any kind past 3) runs in the background and its result goes to the listener on the main thread.
 */
public final class BillingTask implements ServiceConnection {
    /** The connection this binding serves. */
    public final BillingServiceConnection loadInterstitialAdRunnable;
    public final BillingClientStateListener listener;

    public BillingTask(BillingServiceConnection connection, BillingClientStateListener listener) {
        this.loadInterstitialAdRunnable = connection;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (loadInterstitialAdRunnable.lock) {
            loadInterstitialAdRunnable.service = zzc.zzn(binder);
        }
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new BackgroundCallable(this, 4));
        executor.shutdown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (loadInterstitialAdRunnable.lock) {
            loadInterstitialAdRunnable.service = null;
        }
        loadInterstitialAdRunnable.setState(0);
        new Handler(Looper.getMainLooper()).post(listener::onBillingServiceDisconnected);
    }

    public void onSetupFinished(BillingResult result) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onBillingSetupFinished(result));
    }
}
