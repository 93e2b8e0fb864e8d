/*
 * Runs the launch screen. onCreate closes a non-root instance when a unique id is already stored.
 * Otherwise it requests an app-open ad, starts a named HandlerThread with a Handler on its looper,
 * and queues a ClickDelayTask with a LoginCallback on a single-thread executor.
 * handleNotificationIntent clears notifications, logs which notification opened the app, and
 * schedules a DelayedOpenTask. finish and onDestroy both clear the worker Handler and stop the
 * thread, but only onDestroy shuts down the executor.
 */
package com.welritia.bidwhistoffline;

import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.data.GoogleAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.utils.PreferenceManager;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoginActivity extends BaseActivity_New {

    public static final int NO_FLAGS = 0;

    public final String logTag = "Login";
    public ExecutorService executor;
    public FirebaseRemoteConfig remoteConfig;
    public GameState2 settings;
    public HandlerThread handlerThread;
    /**
     * Tied to the creating thread's looper until onCreate replaces it with one on handlerThread.
     */
    public Handler workerHandler = new Handler();

    /**
     * Writes InstalledDate only when no value is stored. The current date's text is parsed with
     * PreferenceManager.dateFormat and stored again as text. If parsing fails the unparsed date is
     * kept, and a failed write is only logged. The parameter is unused.
     */
    public static void recordInstalledDate(LoginActivity ignored) {
        Object previousValue = PreferenceManager.valueOrNull(PreferenceManager.preferences.getString("InstalledDate", null));
        if (previousValue == null) {
            Date currentDate = new Date();
            try {
                currentDate = PreferenceManager.dateFormat.parse(currentDate.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                PreferenceManager.editor.putString("InstalledDate", currentDate.toString());
                PreferenceManager.saveEditor();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void handleNotificationIntent() {
        try {
            NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
            if(notificationManager != null){
                notificationManager.cancelAll();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Stays false unless openFrom equals exactly "Chipstore Offer".
        boolean openedFromNotification = false;

        if(getIntent().hasExtra("openFrom")){

            String openFrom = getIntent().getStringExtra("openFrom");

            AnalyticsLogger.getInstance(this).logEvent("Notification Click "+openFrom);
            if(openFrom != null && openFrom.equals("Chipstore Offer")){
                openedFromNotification = true;
            }else{
                openedFromNotification = false;
            }

            if(getIntent().hasExtra("openFromNotiId")){
                try {
                    int notiId = getIntent().getIntExtra("openFromNotiId",0);

                    NotificationManager notificationManager1 = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
                    if(notificationManager1 != null){
                        notificationManager1.cancel(notiId);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        boolean finalOpenedFromNotification = openedFromNotification;
        Handler h2 = new Handler();
        // The Handler uses the calling thread's looper, so the task runs on that thread after 6000
        // ms.
        h2.postDelayed(new DelayedOpenTask(this, finalOpenedFromNotification, 0),6000);

    }


    @Override
    public final void finish() {
        super.finish();
        if (workerHandler != null) {
            // Passing null removes every pending callback and message, so nothing queued runs
            // after closing.
            workerHandler.removeCallbacksAndMessages(null);
            workerHandler = null;
        }
        if (handlerThread != null) {
            if (handlerThread.isAlive()) {
                // quitSafely lets messages already due be handled before the looper stops.
                handlerThread.quitSafely();
            }
            handlerThread = null;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relaunched on top of an existing task with a stored user: just close this instance
        if (!isTaskRoot() && !PreferenceManager.getUniqueId().isEmpty()) {
            finish();
            return;
        }

        GoogleAds.getInstance().loadAppOpenAd(this);

        handlerThread = new HandlerThread(logTag);
        handlerThread.start();
        // Built after start(), since getLooper has no looper to return before the thread runs.
        workerHandler = new Handler(handlerThread.getLooper());
        executor = Executors.newSingleThreadExecutor();
        executor.execute(new ClickDelayTask(16, this, new LoginCallback(this)));



    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (workerHandler != null) {
            workerHandler.removeCallbacksAndMessages(null);
            workerHandler = null;
        }
        if (handlerThread != null) {
            if (handlerThread.isAlive()) {
                handlerThread.quitSafely();
            }
            handlerThread = null;
        }
        // The executor is created only in onCreate, so it stays null when onCreate returned early.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }
    }
}
