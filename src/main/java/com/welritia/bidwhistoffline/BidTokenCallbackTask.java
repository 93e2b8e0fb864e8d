/*
 * Holds a bid-token collection listener, a token string and a mode, and when run hands the
 * listener and token to one of two static methods.
 */
package com.welritia.bidwhistoffline;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenCallbackTask implements Runnable {
    public final AppLovinBidTokenCollectionListener listener;
    public final int mode;
    public final String token;

    public BidTokenCallbackTask(AppLovinBidTokenCollectionListener listener, String token, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.token = token;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                com.applovin.impl.fc.Oooo0OO(listener, token);
                return;
            // Every mode except 0 takes this branch.
            default:
                com.applovin.impl.fc.Oooo00O(listener, token);
                return;
        }
    }
}
