/*
 * Sends one of two server requests, picked by the task kind, and hands the reply to a callback
 * built from the stored tracker and listener. Kind 0 asks the server to choose a game server and
 * reports the app version. Every other kind fetches the VIP store. Both branches return "".
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.Callable;

public final class ServerChooseTask implements Callable {
    public final int $taskType;
    public final ResponseListener $responseListener;
    public final AdTracker $this_asd;

    /**
     * The int argument becomes the task kind. Only 0 is singled out, so every other value,
     * negative ones included, selects the VIP store request.
     */
    public ServerChooseTask(AdTracker adTracker, ResponseListener responseListener, int i) {
        this.$taskType = i;
        this.$this_asd = adTracker;
        this.$responseListener = responseListener;
    }

    @Override
    public final Object call() {
        int i = this.$taskType;
        ResponseListener responseListener = this.$responseListener;
        AdTracker adTracker = this.$this_asd;
        switch (i) {
            case 0:
                // If the tracker is null, getClass() throws NullPointerException here, before any
                // request is built.
                adTracker.getClass();
                GameState2 gameState = GameState2.getInstance();
                try {
                    FormRequest formRequest = new FormRequest("https://main.cardserver.example:3000/chooseServer");
                    formRequest.addParam("DeviceType", "android");
                    formRequest.addParam("v", gameState.versionName);
                    formRequest.addParam("new_encryption", "1");
                    formRequest.tag = "chooseServer";
                    formRequest.prepare();
                    formRequest.priority = 3;
                    new ApiClient(formRequest, false).enqueue(new InviteDialogListener(adTracker, responseListener));
                } catch (Exception e) {
                    // Exceptions from building or queuing the request are printed and swallowed.
                    // call() still returns "", and nothing here tells the listener.
                    e.printStackTrace();
                }
                return "";
            default:
                adTracker.getClass();
                try {
                    FormRequest formRequest2 = new FormRequest("https://main.cardserver.example:3000/vipstore");
                    formRequest2.priority = 3;
                    formRequest2.tag = "VipStore";
                    // Reply handling goes to BillingCallback2 kind 2, which gets both the tracker
                    // and the listener.
                    new ApiClient(formRequest2, false).enqueue(new BillingCallback2(2, adTracker, responseListener));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return "";
        }
    }
}
