/*
 * Four-second countdown that clears the first-time tooltip flag and hides the tooltip when it
 * ends. On finish, every mode writes isFirstTime_toolTips as false through PreferenceManager's
 * editor and commits it. It then stops any animation on the layout and sets it to GONE. On each
 * tick, the mode picks a private handler. Like any CountDownTimer, nothing happens until start()
 * is called.
 */
package com.welritia.bidwhistoffline;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;

import com.utils.PreferenceManager;

public final class ToolTipTimer extends CountDownTimer {
    public final RelativeLayout tooltipLayout;
    public final int mode;
    public ToolTipTimer(RelativeLayout tooltipLayout, int mode) {
            // 4000 ms in total with a 1000 ms interval, so onTick fires roughly once a second,
            // with remaining time counting down from about 4000, before onFinish.
            super(4000, 1000);
            this.mode = mode;
            this.tooltipLayout = tooltipLayout;
        }

        @Override
        public void onFinish() {

            // Mode 1, mode 0 and all other values run the same steps here, so the mode only
            // changes which tick handler runs.
            switch (this.mode) {
                case 1:
                    PreferenceManager.editor.putBoolean("isFirstTime_toolTips", false);
                    PreferenceManager.commit();
                    // getAnimation returns null when no animation is attached, so clearAnimation
                    // runs only when there is one to stop before the view is hidden.
                    if (this.tooltipLayout.getAnimation() != null) {
                        this.tooltipLayout.clearAnimation();
                    }

                    this.tooltipLayout.setVisibility(View.GONE);
                    break;
                case 0:
                    PreferenceManager.editor.putBoolean("isFirstTime_toolTips", false);
                    PreferenceManager.commit();
                    if (this.tooltipLayout.getAnimation() != null) {
                        this.tooltipLayout.clearAnimation();
                    }

                    this.tooltipLayout.setVisibility(View.GONE);
                    break;
                default:
                    PreferenceManager.editor.putBoolean("isFirstTime_toolTips", false);
                    PreferenceManager.commit();
                    if (this.tooltipLayout.getAnimation() != null) {
                        this.tooltipLayout.clearAnimation();
                    }

                    this.tooltipLayout.setVisibility(View.GONE);
            }

        }

        @Override
        public void onTick(long milliSeconds) {
            // Mode 0 goes to onTickIdle and mode 1 to onTickReset. Any other value, negatives
            // included, goes to onTickPause, and each handler receives the milliseconds left.
            switch (this.mode) {
                case 0:
                    this.onTickIdle(milliSeconds);
                    break;
                case 1:
                    this.onTickReset(milliSeconds);
                    break;
                default:
                    this.onTickPause(milliSeconds);
            }

        }

        private void onTickPause(long milliSeconds) {
        }

        private void onTickReset(long milliSeconds) {
        }

        private void onTickIdle(long milliSeconds) {
        }
    }
