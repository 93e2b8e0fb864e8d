/*
 * Drives background music and sound loading from application-wide activity lifecycle events,
 * sharing state through static fields of PreferenceManager. Pausing any activity clears
 * PreferenceManager.loaded and, with music on, schedules a DelayedTouchTask of kind 20 after 400
 * ms. Resuming sets loaded again. With music on, it then either loads and plays sounds on
 * menu-type screens, or queues a StartupTask of kind 2 on SoundManager's executor and releases
 * sounds on game, score, winner and tournament screens. A final check releases sounds for a fixed
 * set of screens whether or not music is on.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;

import com.welritia.spades.views.NewPlayingSpades;
import com.utils.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
   /**
    * Held as a Context, since onActivityPaused uses it to look up the power service.
    */
   public final PreferenceManager preferenceManager;

   public ActivityLifecycleTracker(PreferenceManager manager) {
      this.preferenceManager = manager;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      SimpleDateFormat dateFormat = PreferenceManager.dateFormat;
      Objects.toString(activity);
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      SimpleDateFormat dateFormat = PreferenceManager.dateFormat;
      Objects.toString(activity);
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      // Set true again in onActivityResumed, so it is true only between a resume and the next
      // pause.
      PreferenceManager.loaded = false;
      PowerManager powerManager = (PowerManager)this.preferenceManager.getSystemService("power");
      if (PreferenceManager.getMusic()) {
         // The task gets the paused activity and the PowerManager, and its kind value 20 selects
         // what it does.
         UiHandler.postDelayed(new DelayedTouchTask(20, activity, powerManager), 400L);
      }

   }

   @Override
   public final void onActivityResumed(Activity activity) {
      this.preferenceManager.getClass();
      Objects.toString(activity);
      PreferenceManager.loaded = true;
      boolean musicEnabled = PreferenceManager.getMusic();
      GameState2 stateHolder = PreferenceManager.stateHolder;
      if (musicEnabled) {
         // Throws NullPointerException if stateHolder was never set, before any sound work starts.
         stateHolder.getClass();
         if (!(activity instanceof NewPlaying) && !(activity instanceof NewPlayingSpades) && !(activity instanceof OnlinePlaying) && !(activity instanceof WinnerScreen) && !(activity instanceof WinnerScreenSolo) && !(activity instanceof ScoreBoard) && !(activity instanceof ScoreBoardSoloOnline) && !(activity instanceof ScoreBoardOnline) && !(activity instanceof TournamentActivity)) {
            // Login, daily-bonus and how-to-play screens get no sound loading here, and neither
            // does any screen while stateHolder marks a popup or dialog as showing.
            if (!(activity instanceof LoginActivity) && !(activity instanceof DailyBonus3) && !(activity instanceof HowToPlay) && !stateHolder.popupShowing && !stateHolder.dialogShowing) {
               SoundLoader.loadSounds(activity.getApplicationContext());
               SoundManager.playSound();
            }
         } else {
            Context applicationContext = activity.getApplicationContext();

            try {
               ExecutorService executor = SoundManager.executor;
               // A null or shut-down executor skips the task, and the catch keeps a rejected
               // submit from stopping releaseSounds below.
               if (executor != null && !executor.isShutdown()) {
                  executor.execute(new StartupTask(applicationContext, 2));
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            SoundLoader.releaseSounds();
         }
      }

      // Because && binds tighter than ||, each dialogShowing test applies only to the screen class
      // next to it. Release here happens even with music off.
      if (activity instanceof LoginActivity || activity instanceof DailyBonus3
              || activity instanceof MagicBonus && stateHolder.dialogShowing
              || activity instanceof New_Profile_screen && stateHolder.dialogShowing
              || activity instanceof HowToPlay && stateHolder.dialogShowing
              || activity instanceof NewPlaying || activity instanceof NewPlayingSpades
              || activity instanceof OnlinePlaying || activity instanceof TournamentActivity
              || activity instanceof WinnerScreen || activity instanceof WinnerScreenSolo
              || activity instanceof ScoreBoard || activity instanceof ScoreBoardSoloOnline
              || activity instanceof ScoreBoardOnline) {
         SoundLoader.releaseSounds();
      }
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      this.preferenceManager.getClass();
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      Objects.toString(activity);
   }
}
