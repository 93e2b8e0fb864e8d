/*
 * Compound view for the magic timer button. setup inflates custom_magic_bonus_view into this view
 * and stores the activity and GameState2; it must run before advanceTimer, clearAnimation,
 * setDisableEnable or playAnimation, since each of these dereferences binding. advanceTimer cycles
 * the game's timer through three preset values and asks the MagicTimerDialog listener to refresh.
 * playAnimation and clearAnimation start and stop a pulsing scale on timerView, and detaching
 * disposes the controller subscription.
 */
package com.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.CustomMagicBonusBinding;
import com.welritia.bidwhistoffline.BonusAttachListener;
import com.welritia.bidwhistoffline.BindingUtil;
import com.welritia.bidwhistoffline.MagicTimerDialog;
import io.reactivex.disposables.Disposable;

public class CustomMagicBonus extends ConstraintLayout{
    public GameState2 state;
    public final Handler handler=new Handler();
    public AppCompatActivity activity;
    public Disposable controller;
    public MagicTimerDialog listener;
    public ObjectAnimator animator;
    public CustomMagicBonusBinding binding;
    public static final int INITIAL_STATE;
    public CustomMagicBonus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    static {
        INITIAL_STATE = 0;
    }

    public final void advanceTimer() {
        ObjectAnimator animator;

        // Stops any view animation and any ObjectAnimator stashed in timerView's tag before the
        // timer changes, then clears the tag.
        if (binding.timerView.getAnimation() != null) {
            binding.timerView.clearAnimation();
        }

        if (binding.timerView.getTag() != null && binding.timerView.getTag() instanceof ObjectAnimator) {
            if ((animator = (ObjectAnimator) binding.timerView.getTag()) != null && animator.isRunning()) {
                animator.end();
                animator.cancel();
            }

            binding.timerView.setTag(null);
        }

        binding.timerView.setBackgroundResource(R.drawable.magic_timer);
        GameState2 gameState = this.state;
        // Cycle through the three timer options
        gameState.magicTimerIndex++;
        // Wraps 2 back to 0, so the index runs 0, 1, 2, 0; magicTimerValues needs at least three
        // entries.
        if (gameState.magicTimerIndex > 2) {
            gameState.magicTimerIndex = 0;
        }
        gameState.magicTimerValue = gameState.magicTimerValues[gameState.magicTimerIndex];

        gameState.setMagicTimer(gameState.magicTimerValue);
        MagicTimerDialog timerDialog = this.listener;
        if (timerDialog != null) {
            timerDialog.refreshTimes();
        }

    }

    public final void setup(AppCompatActivity activity, GameState2 gameState, boolean scheduleBonus, boolean playMagicAnimations) {
        this.state=gameState;
        this.activity=activity;
        LayoutInflater from = LayoutInflater.from(activity);
        binding = (CustomMagicBonusBinding) BindingUtil.inflate(from, R.layout.custom_magic_bonus_view, CustomMagicBonus.this, true);

        // Both flags are handed to the attach listener rather than acted on here.
        this.addOnAttachStateChangeListener((OnAttachStateChangeListener)(new BonusAttachListener(this, scheduleBonus, playMagicAnimations)));

    }

    @Override
    public final void clearAnimation() {
        // Scale is reset to 1 after cancelling because cancel leaves timerView at whatever scale
        // the pulse had reached.
        if (this.binding.timerView.getAnimation() != null) {
            binding.timerView.clearAnimation();
        }

        if (this.animator != null) {
            animator.cancel();
            binding.timerView.setScaleX(1.0f);
            binding.timerView.setScaleY(1.0f);
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Passing the handler as the token removes only callbacks and messages whose token is that
        // handler object.
        if (handler != null) handler.removeCallbacksAndMessages(handler);
        // Disposing ends the subscription, and nulling the field lets a later check see that none
        // is active.
        if (controller != null) {
            controller.dispose();
            controller = null;
        }
        if (handler != null) handler.removeCallbacksAndMessages(handler);
    }

    public void setDisableEnable(boolean shouldEnable) {
        this.binding.timerView.setEnabled(shouldEnable);
        if (shouldEnable) {
            this.binding.timerView.setBackgroundResource(R.drawable.magic_timer);
        } else {
            // Disabling swaps the background and clears view animations but leaves the pulse
            // animator running; clearAnimation stops that.
            this.binding.timerView.setBackgroundResource(R.drawable.magic_timer_disble);
            if (this.binding.timerView.getAnimation() != null) {
                binding.timerView.clearAnimation();
            }
        }

    }

    /** Pulses the timer until clearAnimation stops it (the animator is kept for that). */
    public final void playAnimation() {
        // Each call replaces the stored animator, so clearAnimation cancels only the most recently
        // started pulse.
        animator = ObjectAnimator.ofPropertyValuesHolder(binding.timerView,
                android.animation.PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.1f, 1.0f),
                android.animation.PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.1f, 1.0f));
        animator.setDuration(1000L);
        // One 1000 ms cycle scales from 1.0 to 1.1 and back, repeating until cancelled.
        animator.setRepeatCount(android.animation.ValueAnimator.INFINITE);
        animator.start();
    }
}
