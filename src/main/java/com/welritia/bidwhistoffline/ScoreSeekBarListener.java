/*
 * Reacts to seek-bar moves on a PlayWithFriends or PlayWithFriendsSpades screen. It reads the
 * option at the chosen index, stores it on the host activity, refreshes the amount and points
 * labels, and slides a label to follow the thumb. The variant decides which activity type the
 * stored activity is cast to, so it must match the class actually passed in or the cast throws
 * ClassCastException. Starting and stopping a touch do nothing.
 */
package com.welritia.bidwhistoffline;

import android.widget.SeekBar;
import android.widget.TextView;

import com.welritia.spades.PlayWithFriendsSpades;

public final class ScoreSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    // 0 = PlayWithFriends, anything else = PlayWithFriendsSpades
    public final int variant;

    public final BaseActivity_New activity;
    /**
     * baseX and thumbOffset are fixed at construction and combined with the thumb's current centre
     * to place the label: x = thumbCentre + baseX - thumbOffset, e.g. 120 + 40 - 16 = 144.
     */
    public final int baseX;
    public final int thumbOffset;

    public ScoreSeekBarListener(BaseActivity_New activity, int baseX, int thumbOffset, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.baseX = baseX;
        this.thumbOffset = thumbOffset;
    }

    private void drawBar(SeekBar seekBar) {
    }

    private void layoutBar(SeekBar seekBar) {
    }

    private void measureBar(SeekBar seekBar) {
    }

    private void resetBar(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        switch (variant) {
            case 0:
            {
                final var activity = (PlayWithFriends) this.activity;
                final int adjustedX = activity.binding.cardStateHolder.getThumb().getBounds().centerX() + baseX - thumbOffset;
                activity.selectedIndex = i;

                // Index i must fall within timeOptions, and the entry is parsed as a long, so a
                // non-numeric string throws NumberFormatException from inside the callback.
                activity.selectedTimeout = Long.parseLong(
                        (String) activity.timeOptions.get(i));
                // Points follow the slider only for game type "BW"; every other game type gets
                // "7", and pointOptions is not read for it.
                if (activity.gameType.equals("BW")) {
                    activity.selectedPoints = (String) activity.pointOptions.get(i);
                } else {
                    activity.selectedPoints = "7";
                }

                // The same timeOptions entry is parsed a second time here instead of reusing
                // selectedTimeout, so both reads must stay on the same index.
                activity.binding.txtBetAmount.setText(
                        activity.controller.formatValue(Long.parseLong(
                                (String) activity.timeOptions.get(i))));
                activity.binding.txtBetPoint.setText(activity.getApplicationContext().getResources()
                        .getString(R.string.point_) + " " + activity.selectedPoints);

                // keep the value label centred above the thumb
                activity.binding.fontHolder.setTranslationX(adjustedX);
                break;
            }
            default:
            {
                final var activity = (PlayWithFriendsSpades) this.activity;
                final int newX = activity.binding.betSeekbar.getThumb().getBounds().centerX() + baseX - thumbOffset;
                // The spades branch stores only the stake; the points label below shows
                // pointsRange, which this listener never changes.
                activity.stakeAmount = Long.parseLong((String) activity.stakeOptions.get(i));

                activity.binding.txtBetAmount.setText(
                        activity.sessionHelper.formatValue(
                                Long.parseLong((String) activity.stakeOptions.get(i))));

                activity.binding.txtBetPoint.setText(activity.getApplicationContext().getResources()
                        .getString(R.string.point_) + " " + activity.pointsRange);

                // Uses the same x formula as the first branch, applied to betLayout instead of
                // fontHolder.
                activity.binding.betLayout.setTranslationX(newX);

                break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (variant) {
            case 0:
            {
                break;
            }
            default:
            {
                break;
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (variant) {
            case 0:
            {
                break;
            }
            default:
            {
                break;
            }
        }
    }
}
