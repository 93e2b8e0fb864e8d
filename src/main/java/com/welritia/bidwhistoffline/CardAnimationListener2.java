/*
 * Drives several coin and card animations from one AnimatorListenerAdapter: mode picks the branch
 * and tells each callback what type to cast target to. In modes 1, 3, 4 and 5, each coin's view is
 * shown when its animator starts and hidden when it ends. When the last coin in the array starts,
 * the code shakes an icon, adds the reward to the chip balance in PreferenceManager and starts a
 * 1-to-100 ValueAnimator feeding a ChipUpdateListener. Modes 6, 8 and 9 show and hide card views
 * and schedule a follow-up task after 2000 ms, while modes 0, 2 and 10 do overlay, listener-list
 * and Transition cleanup.
 */
package com.welritia.bidwhistoffline;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;


import com.welritia.spades.OnlinePlayingSpades;
import com.utils.PreferenceManager;

import java.util.ArrayList;

public final class CardAnimationListener2 extends AnimatorListenerAdapter {

    // Selects which screen's animation this listener drives and how target is interpreted
    public final int mode;
    /**
     * Cast per mode: ActionBarOverlayLayout for 0, AnimatorStarter for 1 and 4,
     * AnimationCallbackList for 2, DailyBonusPresenter for 3 and 7, DiffState for 5,
     * BezierAnimationStarter for 6, AnimationStarter for 8 and 9, and Transition for 10. Any other
     * pairing throws ClassCastException when the callback runs.
     */
    public final Object target;

    public CardAnimationListener2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Handles only modes 0, 2 and 10. The other modes do their end work in the two-argument
     * overload below, and any mode not listed here reaches the adapter's empty method.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        switch ( this.mode ) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                // Same reset as onAnimationCancel, so Oooo000 and OooOOoo end up cleared whether
                // the animator finishes or is cancelled.
                actionBarOverlayLayout.Oooo000 = null;
                actionBarOverlayLayout.OooOOoo = false;
                return;
            case 2:
                AnimationCallbackList l = (AnimationCallbackList) this.target;
                // Iterates over a copy with the size read once, so a callback that adds or removes
                // entries in l.listeners during dispatch neither throws
                // ConcurrentModificationException nor shifts the remaining entries.
                ArrayList<AnimationCallback> arrayList = new ArrayList<>(l.listeners);
                int size = arrayList.size();
                for (int listenerIndex = 0; listenerIndex < size; listenerIndex++) {
                    arrayList.get(listenerIndex).onAnimationEnd(l);
                }
                return;
            case 10:
                Transition transition = (Transition) this.target;
                transition.end();
                // Detaches this listener after ending the transition, so a later run of the same
                // animator no longer calls Transition.end.
                animation.removeListener(this);
                return;
            default:
                super.onAnimationEnd ( animation );
                return;
        }
    }

    /**
     * Does the end work for modes 1 and 3 to 9. The super call in the default branch reaches the
     * platform's default two-argument method, which forwards to the one-argument onAnimationEnd
     * above; that is how modes 0, 2 and 10 are handled when the framework calls this form.
     */
    @Override
    public void onAnimationEnd(Animator animator, boolean isReverse) {
        switch ( this.mode ) {
            case 1:
                AnimatorStarter animatorStarter = (AnimatorStarter) this.target;
                ((ActivityQuestAchivement) animatorStarter.target).coinViews[animatorStarter.index].setVisibility(View.INVISIBLE);
                return;
            case 3:
                DailyBonusPresenter dailyBonusPresenter = (DailyBonusPresenter) this.target;
                ((DailyBonus3) dailyBonusPresenter.owner).coinviews[dailyBonusPresenter.count].setVisibility(View.INVISIBLE);
                return;
            case 4:
                AnimatorStarter animatorStarter2 = (AnimatorStarter) this.target;
                ((MagicBonus) animatorStarter2.target).coinViews[animatorStarter2.index].setVisibility(View.INVISIBLE);
                return;
            case 5:
                DiffState DiffState = (DiffState) this.target;
                ((MagicSpinner) DiffState.spinner).coinViews[DiffState.index].setVisibility(View.INVISIBLE);
                return;
            case 6:
                super.onAnimationEnd ( animator, isReverse );
                BezierAnimationStarter bezierAnimationStarter = (BezierAnimationStarter) this.target;
                bezierAnimationStarter.views[bezierAnimationStarter.index].setVisibility(View.INVISIBLE);
                // The second view row is hidden only while the game is not over, matching the
                // condition under which onAnimationStart showed it.
                if (!bezierAnimationStarter.playing.isGameOver)
                    bezierAnimationStarter.secondViews[bezierAnimationStarter.index].setVisibility(View.INVISIBLE);
                return;
            case 7:
                super.onAnimationEnd ( animator, isReverse );
                DailyBonusPresenter dailyBonusPresenter2 = (DailyBonusPresenter) this.target;
                ((ImageView[]) dailyBonusPresenter2.second)[dailyBonusPresenter2.count].setVisibility(View.INVISIBLE);
                return;
            case 8:
                super.onAnimationEnd ( animator, isReverse );
                AnimationStarter animationStarter = (AnimationStarter) this.target;
                animationStarter.views[animationStarter.index].setVisibility(View.INVISIBLE);
                // Secondary views are hidden only when soloFlag is 0; mode 9 makes the same choice
                // by comparing gameMode with "solo", ignoring case.
                if (((OnlinePlaying) animationStarter.activity).soloFlag == 0)
                    animationStarter.secondaryViews[animationStarter.index].setVisibility(View.INVISIBLE);
                return;
            case 9:
                super.onAnimationEnd ( animator, isReverse );
                AnimationStarter animationStarter3 = (AnimationStarter) this.target;
                animationStarter3.views[animationStarter3.index].setVisibility(View.INVISIBLE);
                if (!((OnlinePlayingSpades) animationStarter3.activity).gameMode.equalsIgnoreCase("solo"))
                    animationStarter3.secondaryViews[animationStarter3.index].setVisibility(View.INVISIBLE);
                return;
            default:
                super.onAnimationEnd ( animator, isReverse );
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Only mode 0 has cancel work, and it clears the same two overlay fields as
        // onAnimationEnd.
        if ( this.mode != 0 ) {
            super.onAnimationCancel ( animation );
            return;
        }
        ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
        actionBarOverlayLayout.Oooo000 = null;
        actionBarOverlayLayout.OooOOoo = false;
    }

    /**
     * Start work per mode; mode 0 and the default case have nothing beyond the adapter's empty
     * method.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        Object obj = this.target;
        switch ( this.mode ) {
            case 0:
            default:
                super.onAnimationStart ( animation );
                return;
            case 1:
                super.onAnimationStart ( animation );
                AnimatorStarter animatorStarter = (AnimatorStarter) obj;
                ((ActivityQuestAchivement) animatorStarter.target).coinViews[animatorStarter.index].setVisibility(View.VISIBLE);
                ActivityQuestAchivement questAchivement = (ActivityQuestAchivement) animatorStarter.target;
                int length = questAchivement.coinViews.length - 1;
                int i = animatorStarter.index;
                // Only the coin whose index equals the last array position pays out, so with five
                // coin views only index 4 triggers the shake and the credit.
                if (i == length) {
                    // Shakes the back button horizontally through fixed offsets for 1000 ms,
                    // ending at 0 so it returns to its place; a MultiAnimatorListener with mode 0
                    // is attached.
                    ObjectAnimator duration = ObjectAnimator.ofFloat(questAchivement.binding.backbutton, "translationX", 0.0f, 15.0f, -15.0f, 10.0f, -10.0f, 15.0f, -15.0f, 15.0f, 10.0f, -10.0f, 10.0f, -10.0f, -15.0f, 15.0f, -15.0f, 10.0f, -10.0f, 15.0f, -15.0f, 10.0f, -5.0f, 0.0f).setDuration(1000L);
                    duration.addListener(new MultiAnimatorListener(this, 0));
                    duration.start();
                    questAchivement.gameState.currentChips = PreferenceManager.getChips() + animatorStarter.duration;
                    // oldChips is read before setChips below, so the counter starts from the old
                    // balance. The gain (oldChips + reward) - oldChips equals the reward: for
                    // example, 500 and 200 give a gain of 200.
                    long oldChips = PreferenceManager.getChips();
                    long reward = animatorStarter.duration;
                    // Adds the reward to the separate MagicChips total in the preferences and
                    // commits it before the chip balance itself is updated.
                    PreferenceManager.editor.putLong("MagicChips", PreferenceManager.preferences.getLong("MagicChips", 0L) + reward);
                    PreferenceManager.commitChanges();
                    PreferenceManager.setChips(PreferenceManager.getChips() + reward);
                    ValueAnimator valueAnimator = new ValueAnimator();
                    // Runs from 1 to 100 over 1000 ms. ChipUpdateListener gets the gain, the
                    // starting balance and type 0; the other coin screens pass types 1, 2 and 3.
                    valueAnimator.setObjectValues(1, 100);
                    valueAnimator.setDuration(1000L);
                    valueAnimator.addUpdateListener(new ChipUpdateListener(questAchivement, (oldChips + reward) - oldChips, oldChips, 0));
                    valueAnimator.start();
                    return;
                }
                return;
            case 2:
                // Fans the start out to a copy of the listener list, as onAnimationEnd does for
                // mode 2; no super call is made here.
                AnimationCallbackList l = (AnimationCallbackList) obj;
                ArrayList<AnimationCallback> arrayList = new ArrayList<>(l.listeners);
                int size = arrayList.size();
                for (int listenerIndex = 0; listenerIndex < size; listenerIndex++) {
                    arrayList.get(listenerIndex).onAnimationStart(l);
                }
                return;
            case 3:
                super.onAnimationStart ( animation );
                DailyBonusPresenter dailyBonusPresenter = (DailyBonusPresenter) obj;
                ((DailyBonus3) dailyBonusPresenter.owner).coinviews[dailyBonusPresenter.count].setVisibility(View.VISIBLE);
                DailyBonus3 dailyBonus = (DailyBonus3) dailyBonusPresenter.owner;
                // Same last-coin rule as mode 1, here checked against coinviews. Unlike modes 1
                // and 4, only the chip balance is raised and the MagicChips total is left as is.
                if (dailyBonusPresenter.count == dailyBonus.coinviews.length - 1) {
                    ObjectAnimator.ofFloat(dailyBonus.binding.iconView, "translationX", 0.0f, 15.0f, -15.0f, 10.0f, -10.0f, 15.0f, -15.0f, 15.0f, 10.0f, -10.0f, 10.0f, -10.0f, -15.0f, 15.0f, -15.0f, 10.0f, -10.0f, 15.0f, -15.0f, 10.0f, -5.0f, 0.0f).setDuration(1000L).start();
                    dailyBonus.bonusgame.chips = PreferenceManager.getChips() + dailyBonus.coinreward;
                    long chips = PreferenceManager.getChips();
                    long totalChips = chips + dailyBonus.coinreward;
                    long gainedChips = totalChips - chips;
                    PreferenceManager.setChips(PreferenceManager.getChips() + dailyBonus.coinreward);
                    ValueAnimator valueAnimator2 = new ValueAnimator();
                    valueAnimator2.setObjectValues(1, 100);
                    valueAnimator2.setDuration(1000L);
                    valueAnimator2.addUpdateListener(new ChipUpdateListener(dailyBonus, gainedChips, chips, 1));
                    valueAnimator2.start();
                    // In mode 3 the presenter's second field carries a Boolean, which is handed to
                    // BidwhistTaskRunnable 29; that task runs 1200 ms later, after the 1000 ms
                    // counter.
                    Boolean bonusFlag = (Boolean) dailyBonusPresenter.second;
                    TaskScheduler.schedule(new BidwhistTaskRunnable(29, this, bonusFlag), 1200L);
                    return;
                }
                return;
            case 4:
                super.onAnimationStart ( animation );
                AnimatorStarter animatorStarter2 = (AnimatorStarter) obj;
                ((MagicBonus) animatorStarter2.target).coinViews[animatorStarter2.index].setVisibility(View.VISIBLE);
                MagicBonus magicBonus = (MagicBonus) animatorStarter2.target;
                int bonusIndex = animatorStarter2.index;
                if (bonusIndex == magicBonus.coinViews.length - 1) {
                    ObjectAnimator.ofFloat(magicBonus.binding.chipsImage, "translationX", 0.0f, 15.0f, -15.0f, 10.0f, -10.0f, 15.0f, -15.0f, 15.0f, 10.0f, -10.0f, 10.0f, -10.0f, -15.0f, 15.0f, -15.0f, 10.0f, -10.0f, 15.0f, -15.0f, 10.0f, -5.0f, 0.0f).setDuration(1000L).start();
                    magicBonus.gameUtils.currentChips = PreferenceManager.getChips() + animatorStarter2.duration;
                    long previousChips = PreferenceManager.getChips();
                    long bonusReward = animatorStarter2.duration;
                    PreferenceManager.editor.putLong("MagicChips", PreferenceManager.preferences.getLong("MagicChips", 0L) + bonusReward);
                    PreferenceManager.commitChanges();
                    PreferenceManager.setChips(PreferenceManager.getChips() + bonusReward);
                    // AdTracker.syncPreferences is called only after both chip writes have been
                    // made.
                    AdTracker.getInstance().syncPreferences();
                    ValueAnimator valueAnimator3 = new ValueAnimator();
                    valueAnimator3.setObjectValues(1, 100);
                    valueAnimator3.setDuration(1000L);
                    valueAnimator3.addUpdateListener(new ChipUpdateListener(magicBonus, (previousChips + bonusReward) - previousChips, previousChips, 2));
                    valueAnimator3.start();
                    // BackgroundTask2 gets this listener and the starter's flag, and runs 1200 ms
                    // later, after the 1000 ms shake and counter.
                    TaskScheduler.schedule(new BackgroundTask2(1, this, animatorStarter2.flag), 1200L);
                    return;
                }
                return;
            case 5:
                super.onAnimationStart ( animation );
                DiffState DiffState = (DiffState) obj;
                ((MagicSpinner) DiffState.spinner).coinViews[DiffState.index].setVisibility(View.VISIBLE);
                MagicSpinner spinner = (MagicSpinner) DiffState.spinner;
                if (DiffState.index == spinner.coinViews.length - 1) {
                    // A shorter shake: 200 ms repeated 5 more times, so it plays 6 times, or 1200
                    // ms in all.
                    ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(spinner.binding.spinnerImage, "translationX", 0.0f, 15.0f, -15.0f, 10.0f, -10.0f, 0.0f).setDuration(200L);
                    shakeAnimator.setRepeatCount(5);
                    shakeAnimator.start();
                    ValueAnimator valueAnimator4 = new ValueAnimator();
                    valueAnimator4.setObjectValues(1, 100);
                    valueAnimator4.setDuration(1000L);
                    long startChips = PreferenceManager.getChips();
                    long[] prizeAmounts = spinner.prizeAmounts;
                    int selectedIndex = spinner.selectedIndex;
                    // The gain is the prize at the spinner's selectedIndex: a start of 1000 with a
                    // prize of 250 gives a gain of 250 and a new balance of 1250. An index outside
                    // prizeAmounts throws.
                    long prizeGain = startChips + prizeAmounts[selectedIndex] - startChips;
                    PreferenceManager.setChips(PreferenceManager.getChips() + prizeAmounts[selectedIndex]);
                    valueAnimator4.addUpdateListener(new ChipUpdateListener(spinner, prizeGain, startChips, 3));
                    valueAnimator4.start();
                    // ActivityRunnableB with type 4 on the spinner follows 1100 ms later.
                    TaskScheduler.schedule(new ActivityRunnableB(spinner, 4), 1100L);
                    return;
                }
                return;
            case 6:
                super.onAnimationStart ( animation );
                BezierAnimationStarter bezierAnimationStarter = (BezierAnimationStarter) obj;
                bezierAnimationStarter.views[bezierAnimationStarter.index].setVisibility(View.VISIBLE);
                // While the game is over, only the first view row is shown and no follow-up task
                // is scheduled.
                if (!bezierAnimationStarter.playing.isGameOver) {
                    bezierAnimationStarter.secondViews[bezierAnimationStarter.index].setVisibility(View.VISIBLE);
                    ImageView[] bezierViews = bezierAnimationStarter.views;
                    // DelayedRoundTask gets this listener, the index, the views and 7, and runs
                    // 2000 ms after this start.
                    TaskScheduler.schedule(new DelayedRoundTask(this, bezierAnimationStarter.index, bezierViews, 7), 2000L);
                    return;
                }
                return;
            case 7:
                super.onAnimationStart ( animation );
                DailyBonusPresenter dailyBonusPresenter2 = (DailyBonusPresenter) obj;
                ((ImageView[]) dailyBonusPresenter2.second)[dailyBonusPresenter2.count].setVisibility(View.VISIBLE);
                return;
            case 8:
                super.onAnimationStart ( animation );
                AnimationStarter animationStarter = (AnimationStarter) obj;
                int viewIndex = animationStarter.index;
                animationStarter.views[viewIndex].setVisibility(View.VISIBLE);
                // Non-solo branch: besides showing the second row, it casts the payload to
                // ExitDialogClickListener and passes it with variant 0 to ResultDispatchRunnable,
                // which runs after 2000 ms.
                if (((OnlinePlaying) animationStarter.activity).soloFlag == 0) {
                    animationStarter.secondaryViews[viewIndex].setVisibility(View.VISIBLE);
                    ImageView[] startViews = animationStarter.views;
                    int taskIndex = animationStarter.index;
                    ExitDialogClickListener listener = (ExitDialogClickListener) animationStarter.payload;
                    ResultDispatchRunnable resultDispatchRunnable = new ResultDispatchRunnable(this, taskIndex, startViews, listener, 0);
                    TaskScheduler.schedule(resultDispatchRunnable, 2000L);
                    return;
                }
                return;
            case 9:
                super.onAnimationStart ( animation );
                AnimationStarter animationStarter4 = (AnimationStarter) obj;
                int spadesViewIndex = animationStarter4.index;
                animationStarter4.views[spadesViewIndex].setVisibility(View.VISIBLE);
                // Same flow as mode 8: a gameMode other than "solo", in any letter case, shows the
                // second row and schedules ResultDispatchRunnable variant 1 with an ActionCallback
                // payload.
                if (!((OnlinePlayingSpades) animationStarter4.activity).gameMode.equalsIgnoreCase("solo")) {
                    animationStarter4.secondaryViews[spadesViewIndex].setVisibility(View.VISIBLE);
                    ImageView[] spadesViews = animationStarter4.views;
                    int spadesTaskIndex = animationStarter4.index;
                    ActionCallback actionCallback = (ActionCallback) animationStarter4.payload;
                    ResultDispatchRunnable resultDispatchRunnable2 = new ResultDispatchRunnable(this, spadesTaskIndex, spadesViews, actionCallback, 1);
                    TaskScheduler.schedule(resultDispatchRunnable2, 2000L);
                    return;
                }
                return;
        }
    }
}
