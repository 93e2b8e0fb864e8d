package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;

/**
 * Counts a bonus screen's chip balance up while the reward is collected: the animated value runs
 * from 1 to 100 and the text shows start + gain * value / 100. kind picks the screen: 0 quest
 * achievement, 1 daily bonus, 2 magic bonus, other magic spinner.
 */
public final class ChipUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object host;
    public final long gain;
    public final long start;
    public final int kind;

    public ChipUpdateListener(Object host, long gain, long start, int kind) {
        this.host = host;
        this.gain = gain;
        this.start = start;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        long chips = this.start + this.gain * ((Integer) animation.getAnimatedValue()) / 100;
        switch (this.kind) {
            case 0:
                ActivityQuestAchivement quest = (ActivityQuestAchivement) this.host;
                quest.binding.usercoins.setText(quest.gameState.formatChips(chips));
                return;
            case 1:
                DailyBonus3 dailyBonus = (DailyBonus3) this.host;
                dailyBonus.binding.subtitleView.setText(dailyBonus.bonusgame.formatChips(chips));
                return;
            case 2:
                MagicBonus magicBonus = (MagicBonus) this.host;
                magicBonus.binding.bidText.setText(magicBonus.gameUtils.formatChips(chips));
                return;
            default:
                MagicSpinner spinner = (MagicSpinner) this.host;
                spinner.binding.messageText.setText(spinner.gameUtils.formatChips(chips));
        }
    }
}
