package com.welritia.bidwhistoffline;

import com.melsatro.OnDialogClick;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * A listener built from two objects. With an AdTracker and a ResponseListener it takes the
 * chooseServer reply (ServerChooseTask) and hands it on, or reports an error. With a screen and a
 * dialog title it is the bottom button of that screen's message dialog
 * (PlayWithFriendsSpades.showMessageDialog), which its callers show without that button's text,
 * so the tap has nothing to do. With a US tour page (BuyChipsState) and the server's reply it waits
 * for the city unlock saved by CityUnlockTask (CityLoadCallback), then hands the reply to the tour.
 * With a game state and a screen it is the callback of the rate-us prompt after the daily reward's box
 * (DialogButtonRunnable), which has nothing to do when the prompt shows or hides.
 */
public final class InviteDialogListener implements BidListener, OnDialogClick, SingleObserver<Object>, ScreenLifecycleCallback {
    public final Object target;
    public final Object extra;

    public InviteDialogListener(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onBid(SdkException error) {
        error.printStackTrace();
        if (extra instanceof ResponseListener) {
            AdTracker.reportError((ResponseListener) extra);
        }
    }

    @Override
    public void onMessage(String message) {
        if (extra instanceof ResponseListener) {
            if (message != null) {
                ((ResponseListener) extra).onResponse(message);
            } else {
                AdTracker.reportError((ResponseListener) extra);
            }
        }
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object value) {
        UsTourActivity.handleResponse((UsTourActivity) ((BuyChipsState) target).activity, (String) extra);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onShow() {
    }
}
