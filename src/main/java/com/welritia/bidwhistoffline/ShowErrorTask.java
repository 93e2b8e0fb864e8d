/*
 * Delivers an ad show error and message to a show operation's state on whichever thread runs it.
 * Kind 0 routes through the timeout decorator's static handler, and any other kind calls the state
 * class's own static handler.
 */
package com.welritia.bidwhistoffline;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.show.ShowOperationState;

public final class ShowErrorTask implements Runnable {

    public final ShowOperationState showState;
    public final UnityAds.UnityAdsShowError error;
    public final String message;
    public final int kind;

    public ShowErrorTask(ShowOperationState state, UnityAds.UnityAdsShowError error, String message, int kind) {
        this.kind = kind;
        this.showState = state;
        this.error = error;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                String msg = this.message;
                ShowModuleDecoratorTimeout.OooO00o(this.showState, this.error, msg);
                return;
            default:
                String msg2 = this.message;
                ShowOperationState.OooO0OO(this.showState, this.error, msg2);
                return;
        }
    }
}
