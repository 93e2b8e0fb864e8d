/*
 * Serves as a single dismiss listener for many dialogs. The type code chosen at construction
 * decides what class target is cast to and what runs when the dialog closes. Types 0, 1, 3 and 6
 * forward to an onHide or onDismissed callback. Type 2 runs a DashBoardCallbacks click, and type 4
 * tears down a MagicTimerDialog's subscription and handler. Type 5, type 7, type 8 and any other
 * value pass the target and the dialog to helper methods. A target whose class does not match its
 * type fails with ClassCastException.
 */
package com.welritia.bidwhistoffline;

import android.content.DialogInterface;
import android.os.Handler;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public DismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Object t = this.target;
        switch (type) {
            case 0:
                ((ScreenLifecycleCallback) t).onHide();
                return;
            case 1:
                ((BidwhistSubAct) t).gameData.onDismissed();
                return;
            case 2:
                Handler handler = DashBoard.handler;
                DashBoardCallbacks clickTask = (DashBoardCallbacks) t;
                // Unlike the other forwarding cases, a null target is tolerated here and simply
                // does nothing.
                if (clickTask != null) clickTask.onClick();
                return;
            case 3:
                ((DashBoard) t).isLoading.onDismissed();
                return;
            case 4:
                MagicTimerDialog timer = (MagicTimerDialog) t;
                LambdaObserver pending = timer.uiState;
                if (pending != null) {
                    // Disposing the pending observer stops it from delivering to a closed dialog.
                    // Setting uiState to null makes a repeated dismiss skip the disposal.
                    DisposableHelper.dispose(pending);
                    timer.uiState = null;
                }
                Handler handler2 = MagicTimerDialog.handler;
                if (handler2 != null) {
                    // The handler is static, so it is shared across MagicTimerDialog instances.
                    // Setting it to null makes a later dismiss skip this step.
                    handler2.removeCallbacksAndMessages(handler2);
                    MagicTimerDialog.handler = null;
                }
                return;
            case 5:
                DialogCloser.close((DialogCloser) t, dialog);
                return;
            case 6:
                ((SpadesSubActivity) t).gameManager.onDismissed();
                return;
            case 7:
                com.applovin.impl.adview.a.OooOO0O((com.applovin.impl.adview.a) t, dialog);
                return;
            case 8:
                com.applovin.impl.sb.OooO0O0((Runnable) t, dialog);
                return;
            default:
                com.applovin.impl.x.OooO00o((com.applovin.impl.x) t, dialog);
                return;
        }
    }
}
