package com.welritia.bidwhistoffline;

import com.melsatro.OnDialogClick;

/**
 * One listener whose kind picks its body; target and extra are what that kind works on.
 * Kind 2: the vipstore reply (ServerChooseTask; target the AdTracker, extra its ResponseListener)
 * handed on, or reported as an error. Kind 8: the removeUser request's listener (target the
 * NewSettingScreen, extra the Activity): no caller reads that reply, a failure is printed. Kind 9: the bottom button of
 * PlayWithFriends' message dialog (extra the dialog title); the dialog shows that button only
 * with a text, which its callers never give, so the tap has nothing to do.
 * Other kinds wrap a holder for the popup's hide animation (PopupAnimationListener) or a billing
 * screen (CallbackDispatcher3 kind 3) as target.
 */
public final class BidwhistHelper implements BidListener, OnDialogClick {
    public final int kind;
    public final Object target;
    public final Object extra;

    public BidwhistHelper(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onBid(SdkException error) {
        error.printStackTrace();
        if (kind == 2) {
            AdTracker.reportError((ResponseListener) extra);
        }
    }

    @Override
    public void onMessage(String message) {
        if (kind == 2) {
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
}
