/*
 * Runs work when a dialog appears, with the int given at construction choosing how the stored
 * target is cast: 0 refreshes a BidwhistSubAct's game state, 1 a DashBoard's loading state, and
 * any other value redraws a MagicTimerDialog's timer icons. The target must match the type, or the
 * cast throws ClassCastException when the dialog shows.
 */
package com.welritia.bidwhistoffline;

import android.content.DialogInterface;
import android.widget.ImageView;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final int type;
    public final Object target;

    public DialogShowListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (type) {
            case 0: {
                BidwhistSubAct activity = ((BidwhistSubAct) target);
                activity.gameData.refresh();
                break;
            }
            case 1: {
                DashBoard board = ((DashBoard) target);
                board.isLoading.refresh();
                break;
            }
            default: {
                MagicTimerDialog dialog = ((MagicTimerDialog) target);
                GameState2 timerModel = dialog.timerModel;
                int currentIndex = timerModel.magicTimerIndex;
                int segmentCount = timerModel.magicTimerValues.length;

                // highlight the selected timer, reset the others
                for (int i = 0; i < segmentCount; ++i) {
                    // With three timer values and index 1, icon 1 gets the enabled background and
                    // icons 0 and 2 the plain one; statusIconsAlt needs at least as many entries
                    // as magicTimerValues.
                    if (i == timerModel.magicTimerIndex) {
                        ImageView selected = dialog.statusIconsAlt[timerModel.magicTimerIndex];
                        selected.setBackgroundResource(R.drawable.bgtimer_enable);
                    } else {
                        ImageView other = dialog.statusIconsAlt[i];
                        other.setBackgroundResource(R.drawable.bgtimer);
                    }
                }

                dialog.refreshTimes();
            }
        }
    }
}
