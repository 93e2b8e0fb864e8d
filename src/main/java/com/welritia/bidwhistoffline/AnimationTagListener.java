/*
 * Reacts to view-animation callbacks for several card-game screens, using the id given at
 * construction to pick the behaviour and the target object to reach the views it changes. For ids
 * 1 and 6 the start callback reveals an image that animates and the end callback hides it again,
 * so the pair brackets one animation. Other end callbacks start follow-up work after a 1.5 second
 * delay through UiHandler, handing this listener to the posted task. Repeat callbacks do nothing
 * for any id.
 */
package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.Animation;

import com.welritia.spades.OnlinePlayingSpades;
import com.utils.PreferenceManager;
import com.utils.TypeWriter;

/**
 * One listener class serves several animations. The id selects the branch, and the tag must be the
 * type that branch casts to: 0 MagicSpinner, 1 and 6 CardAnimationHolder (with an OnlinePlaying or
 * OnlinePlayingSpades host), 2 OnlinePlayingTask, 7 SpadesUiTask. Any other type throws
 * ClassCastException.
 */
public final class AnimationTagListener implements Animation.AnimationListener {

    /**
     * Selects the branch in each callback; ids above 10 have behaviour only in onAnimationStart.
     */
    public final   int id;
    /**
     * Held as Object and cast inside each callback, so a wrong type only surfaces when the
     * animation reaches that callback.
     */
    public final Object target;

    public AnimationTagListener(Object tag, int id) {
        this.id = id;

        this.target = tag;
    }

    private final   void noopStep01(Animation it) {
    }

    private final   void noopStep02(Animation it) {
    }

    private final   void noopStep03(Animation it) {
    }

    private final   void noopStep04(Animation it) {
    }

    private final   void noopStep05(Animation it) {
    }

    private final   void noopStep06(Animation it) {
    }

    private final   void noopStep07(Animation it) {
    }

    private final   void noopStep08(Animation it) {
    }

    private final   void noopStep09(Animation it) {
    }

    private final   void noopStep10(Animation it) {
    }

    private final   void noopStep11(Animation it) {
    }

    private final   void noopStep12(Animation it) {
    }

    private final   void noopStep13(Animation it) {
    }

    private final   void noopStep14(Animation it) {
    }

    private final   void noopStep15(Animation it) {
    }

        private final   void noopStep16(Animation it) {
    }

        private final   void noopStep17(Animation it) {
    }

        private final   void noopStep18(Animation it) {
    }

        private final   void noopStep19(Animation it) {
    }

        private final   void noopStep20(Animation it) {
    }

        private final   void noopStep21(Animation it) {
    }

        private final   void noopStep22(Animation it) {
    }

    @Override
    public final   void onAnimationEnd(Animation it) {
        switch(this.id) {
            case 0: {
                // The four points run from the spinner image's screen position to the message
                // text's position, with two intermediate points derived from screen size; the
                // second sits at x = width / 2.0667 and y = half the message text's top.
                final PointF[] controlPoints = new PointF[4];
                final MagicSpinner spinner = (MagicSpinner)this.target;
                spinner.binding.avatarFrame.setVisibility(View.VISIBLE);
                spinner.soundManager.playMagicCollectSound();
                int startX = MagicSpinner.getAbsoluteLeft(spinner.binding.spinnerImage);
                int startY = MagicSpinner.getAbsoluteTop(spinner.binding.spinnerImage);
                int endX = MagicSpinner.getAbsoluteLeft(spinner.binding.messageText);
                float endY = MagicSpinner.getAbsoluteTop(spinner.binding.messageText);
                controlPoints[0] = new PointF(startX, startY);
                controlPoints[1] = new PointF(spinner.gameUtils.screenWidth / 2.0667F, endY / 2.0F);
                // The y value divides by a number below 1, so it is about 1.52 times the screen
                // height, below the bottom edge; a 1920-pixel-tall screen gives about 2912.
                controlPoints[2] = new PointF(spinner.gameUtils.screenWidth / 1.1601F, spinner.gameUtils.screenHeight / 0.6593F);
                controlPoints[3] = new PointF(endX, endY);
                // Ten coins start 70 ms apart and each runs for 1200 ms, so coin 0 spans 0 to 1200
                // ms and coin 9 spans 630 to 1830 ms; coinViews must hold at least ten views.
                for(int i = 0; i < 10; ++i) {
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                    animator.setDuration(1200L);
                    animator.setStartDelay((long)(i * 70));
                    // Each coin's start is posted to its own view, and all ten tasks share the
                    // same controlPoints array.
                    spinner.coinViews[i].post(new DiffState(spinner, animator,  i, controlPoints));
                }
                break;
            }
            case 1: {
                // Undoes what onAnimationStart case 1 showed: the flying card and back card are
                // hidden again, and the table image stays hidden.
                final CardAnimationHolder listener = (CardAnimationHolder)this.target;
                ((OnlinePlaying) listener.host).cardTableImage.setVisibility(View.INVISIBLE);
                ((OnlinePlaying) listener.host).backCardImage.setVisibility(View.INVISIBLE);
                if(((OnlinePlaying) listener.host).binding.flyingCard.getAnimation() != null) {
                    ((OnlinePlaying) listener.host).binding.flyingCard.setAnimation(null);
                }

                ((OnlinePlaying) listener.host).binding.flyingCard.setVisibility(View.INVISIBLE);
                break;
            }
            case 2: {
                final OnlinePlayingTask task = ((OnlinePlayingTask)this.target);

                task.playing.passIcon.bringToFront();
                task.playing.cardFrameA.invalidate();
                task.playing.showTurnOverlay();

                // The posted task receives this listener rather than the task target, so it
                // reaches the target through this object's fields.
                UiHandler.postDelayed((Runnable)(new ActivityRunnableB(this, 18)), 1500L);

                break;
            }
            // Ids 3, 4, 8 and 9 only schedule ActivityRunnableB actions 19, 20, 24 and 25 after
            // 1500 ms and leave the views untouched.
            case 3:
                UiHandler.postDelayed((Runnable)(new ActivityRunnableB(this, 19)), 1500L);
                break;
            case 4:
                UiHandler.postDelayed((Runnable)(new ActivityRunnableB(this, 20)), 1500L);
                break;
            case 5:
                // Id 5 schedules a HideViewTask and id 10 an AnimationRunnable, both after the
                // same 1500 ms delay.
                UiHandler.postDelayed((Runnable)(new HideViewTask(this, 0)), 1500L);
                break;
            case 6: {
                // Spades counterpart of case 1: kittyCardA stays hidden while cardStack and
                // chipImage, shown in onAnimationStart case 6, are hidden again.
                final CardAnimationHolder listener = (CardAnimationHolder)this.target;
                ((OnlinePlayingSpades) listener.host).kittyCardA.setVisibility(View.INVISIBLE);
                ((OnlinePlayingSpades) listener.host).cardStack.setVisibility(View.INVISIBLE);
                if(((OnlinePlayingSpades) listener.host).gameViews.chipImage.getAnimation() != null) {
                    ((OnlinePlayingSpades) listener.host).gameViews.chipImage.setAnimation(null);
                }

                ((OnlinePlayingSpades) listener.host).gameViews.chipImage.setVisibility(View.INVISIBLE);
                break;
            }
            case 7: {
                // Mirrors case 2 for the spades screen, redrawing the table layout and raising the
                // score overlay before scheduling action 23.
                final SpadesUiTask task = ((SpadesUiTask)this.target);

                task.game.passIcon.bringToFront();
                task.game.tableLayout.invalidate();
                task.game.bringScoreOverlayToFront();

                UiHandler.postDelayed((Runnable)(new ActivityRunnableB(this, 23)), 1500L);

                break;
            }
            case 8:
                UiHandler.postDelayed((Runnable)(new ActivityRunnableB(this, 24)), 1500L);
                break;
            case 9:
                UiHandler.postDelayed((Runnable)(new ActivityRunnableB(this, 25)), 1500L);
                break;
            case 10:
                UiHandler.postDelayed((Runnable)(new AnimationRunnable(this, 0)), 1500L);
                break;
        }

    }

    @Override
    public final   void onAnimationRepeat(Animation it) {
        // Every id, listed or not, returns without work, so repeats never change the views.
        switch(this.id) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                return;
            case 10:
                return;
            default:
        }
    }

    @Override
    public final   void onAnimationStart(Animation it) {
        switch(this.id) {
            case 0:
                return;
            case 1:
                // Shows the flying card while the table image is hidden, and calls
                // loadPlayerAvatar on it only when PreferenceManager.getVipStoreCards returns a
                // non-empty value; an empty value leaves the card's current image.
                CardAnimationHolder listener = (CardAnimationHolder)this.target;
                ((OnlinePlaying) listener.host).cardTableImage.setVisibility(View.INVISIBLE);
                OnlinePlaying playing =  ((OnlinePlaying) listener.host);

                playing.binding.flyingCard.setVisibility(View.VISIBLE);

                if (!(PreferenceManager.getVipStoreCards()).isEmpty()) {
                    playing.loadPlayerAvatar(true, playing.binding.flyingCard);
                }


                playing.backCardImage.setVisibility(View.VISIBLE);
                // Raised after the visibility changes so it sits above its sibling views while it
                // moves.
                playing.binding.flyingCard.bringToFront();
                break;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                // Same sequence for the spades screen, with chipImage as the moving image,
                // loadAvatar as the call gated by getVipStoreCards, and cardStack in place of the
                // back card.
                CardAnimationHolder spadesListener = (CardAnimationHolder)this.target;
                ((OnlinePlayingSpades) spadesListener.host).kittyCardA.setVisibility(View.INVISIBLE);
                OnlinePlayingSpades spades =  ((OnlinePlayingSpades) spadesListener.host);

                spades.gameViews.chipImage.setVisibility(View.VISIBLE);
                if (!(PreferenceManager.getVipStoreCards()).isEmpty()) {
                    spades.loadAvatar(true, spades.gameViews.chipImage);
                }

                spades.cardStack.setVisibility(View.VISIBLE);
                spades.gameViews.chipImage.bringToFront();
                break;
            case 7:
                return;
            case 8:
                return;
            case 9:
                return;
            case 10:
                return;
            // Any id above 10 or below 0 treats the target as a TypeWriter and only makes it
            // visible when the animation starts.
            default:
                ((TypeWriter)this.target).setVisibility(View.VISIBLE);
        }
    }

}
