/*
 * Loads, holds and shows the Google Mobile Ads rewarded, interstitial, app-open and native ads
 * behind one shared instance, with one field per ad kind. Each load sets a per-kind loading flag
 * that blocks a second request until a load callback clears it. A successful load stores the ad.
 * The show methods attach full-screen callbacks that clear the ad, reset isAdShowing and report to
 * the caller's AdvertiseCallback. As activity lifecycle callbacks and a lifecycle observer, it
 * tracks the foreground activity, except full-screen ad activities on resume, pause and stop. A
 * rewarded request with no ad ready opens a popup with a 10-second countdown, and the ad is shown
 * only if its load finishes while that countdown still runs.
 */
package com.data;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.welritia.bidwhistoffline.AnalyticsLogger;
import com.welritia.bidwhistoffline.ClickHandler2;
import com.welritia.bidwhistoffline.DashBoard;
import com.welritia.bidwhistoffline.DialogClickListener;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.LoginActivity;
import com.welritia.bidwhistoffline.PressScaleAnimator;
import com.welritia.bidwhistoffline.R;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import com.utils.SwagPoints;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class GoogleAds implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    private static final String TAG2 = "LOG_EVENT ";
    public static final String TAG = "GoogleAds Advertisement1 ";

    /**
     * Set true in each show path's onAdShowedFullScreenContent and false on dismissal or show
     * failure; while true, showRewardAd, showRewardedAd and showAppOpenAd return at once without
     * calling their callback.
     */
    private boolean isAdShowing;
    private RewardedAd rewardedAd;
    private InterstitialAd interstitialAd;
    private AppOpenAd appOpenAd;
    private NativeAd nativeAd;

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * object.
     */
    private static volatile GoogleAds instance;
    private GameState2 myData;
    private Dialog alertPopup;
    private Activity currentActivity;
    /**
     * Countdown behind the loading popup; isTimerOn is true only while it runs, and the rewarded
     * load listener in showRewardAd needs both a non-null timer and isTimerOn before it shows the
     * ad or the failure popup.
     */
    private CountDownTimer timer;

    private boolean nativeAdLoading;
    private boolean rewardedAdLoading;
    private boolean interAdLoading;
    private boolean appOpenAdLoading;
    private boolean isTimerOn;
    /**
     * Listener of the latest loadRewardedAd caller; showRewardedAd and cancelTimerAndDismiss set
     * it to null so that a late load result reaches nobody.
     */
    private RewardAdLoadCallback rewardLoadCallback;

    private MutableLiveData<Boolean> isAdShowingBoolean;

    /**
     * The outer unsynchronized check skips the lock once the instance exists; the inner check
     * stops two threads that both saw null from each building one, and every field is set before
     * the assignment to instance so no reader sees a half-filled object.
     */
    public static GoogleAds getInstance() {
        if (instance == null) {
            synchronized (GoogleAds.class) {
                if (instance == null) {
                    GoogleAds ads = new GoogleAds();
                    ads.isAdShowing = false;
                    ads.isAdShowingBoolean = new MutableLiveData<>();
                    ads.rewardedAdLoading = false;
                    ads.interAdLoading = false;
                    ads.appOpenAdLoading = false;
                    ads.nativeAdLoading = false;
                    ads.isTimerOn= false;
                    ads.myData = GameState2.getInstance();
                    instance = ads;
                }
            }
        }
        return instance;
    }

    /**
     * Requests the primary rewarded unit and, on failure, calls itself once with isRetry true to
     * request the backup unit; only a failed backup load reports onLoadFailed. Any held ad is
     * dropped before the request, so rewardedAd is null until the new load succeeds.
     */
    public void loadRewardedAd(Context context, RewardAdLoadCallback loadCallback, boolean isRetry) {
        try {
            Context applicationContext = context.getApplicationContext();
            if (loadCallback != null) {
                this.rewardLoadCallback = loadCallback;
            }
            // The listener is saved before this check, so a caller arriving during an in-flight
            // load still replaces the listener and is told the result of the earlier request.
            if (rewardedAdLoading) {
                return;
            }
            if (rewardedAd != null) {
                rewardedAd = null;
            }
            rewardedAdLoading = true;
            final String adUnit = isRetry ? "YOUR_REWARDED_BACKUP_AD_UNIT_ID" : "YOUR_REWARDED_AD_UNIT_ID";

            RewardedAd.load(applicationContext, adUnit, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    super.onAdLoaded(ad);
                    rewardedAdLoading = false;
                    rewardedAd = ad;
                    // For each paid impression, stores the mediation adapter class name, unit id
                    // and value in micros through PreferenceManager; nothing is stored when the
                    // response info is null.
                    rewardedAd.setOnPaidEventListener(adValue -> {
                        ResponseInfo responseInfo = ad.getResponseInfo();
                        if (responseInfo != null) {
                            String adNetwork = responseInfo.getMediationAdapterClassName();
                            long micros = adValue.getValueMicros();
                            PreferenceManager.storeVideoAdImpressionDetails(context, adNetwork, ad.getAdUnitId(), micros);
                        }
                    });
                    // Reads the field rather than loadCallback, so the listener set by the latest
                    // caller, or none if it was cleared, is the one notified.
                    if (GoogleAds.this.rewardLoadCallback != null) {
                        rewardLoadCallback.onLoaded();
                    }

                    if (!isRetry) {
                        AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(applicationContext), "rewarded_ad_loaded");
                    } else {
                        AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(applicationContext), "rewarded_ad_backup_loaded");
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    rewardedAdLoading = false;
                    rewardedAd = null;

                    // Example: the primary unit fails with isRetry false, so the event is logged
                    // and loadRewardedAd runs again with true; rewardedAdLoading was cleared just
                    // above, so that call is not rejected. If the backup also fails, the saved
                    // listener gets onLoadFailed and no third attempt is made.
                    if (!isRetry) {
                        AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(applicationContext), "reward_ad_loading_failed");
                        loadRewardedAd(context, loadCallback, true);
                    } else {
                        AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(context), "reward_ad_load_backup_failed");
                        if (rewardLoadCallback != null) {
                            rewardLoadCallback.onLoadFailed();
                        }
                    }

                    loadAdError.getMessage();
                    Objects.toString(loadAdError.getResponseInfo());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips the request when ads were removed or a load is in flight; a loaded ad is kept in
     * interstitialAd, and InterstitialCallback reads it back through getInterstitialAd when the ad
     * is shown.
     */
    public void loadInterstitialAd(Activity activity) {
        try {
            if (PreferenceManager.hasRemovedAds()) {
                return;
            }
            if (interAdLoading) {
                return;
            }
            interAdLoading = true;


            InterstitialAd.load(
                    activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        final boolean isRetry = true;

                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd ad) {
                            interstitialAd = ad;
                            interAdLoading = false;
                            if(!isRetry) {
                                AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(activity), "inter_ad_loaded");
                            }
                            else
                            {
                                AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(activity), "inter_ad_backup_loaded");
                            }

                            interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                                @Override
                                public void onPaidEvent(@NonNull AdValue value) {
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            // Handle the error
                            interstitialAd = null;
                            // Clearing the flag on failure lets a later loadInterstitialAd call
                            // start a new request.
                            interAdLoading = false;


                            if(!isRetry)
                            {
                                AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(activity), "inter_ad_loading_failed");
                                if (currentActivity != null) {
                                    loadInterstitialAd(currentActivity);
                                }
                            }
                            else
                            {
                                AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(activity), "inter_ad_loading_backup_failed");

                            }

                            Objects.toString(adError.getResponseInfo());
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for a user asking for a rewarded ad: cancels any earlier countdown and closes
     * the popup, then shows a held ad at once, or opens the loading popup and starts a load whose
     * listener shows the ad only while the countdown runs.
     */
    public void showRewardAd(Activity activity, AdvertiseCallback callback) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        GameState2.getInstance().dismissDialog(activity, alertPopup);
        if (isActivityInvalid(activity)) {
            return;
        }
        if(isAdShowing)
            return;
        // Stored so that the retry paths of other loads and onStart work with this activity.
        currentActivity = activity;
        if (rewardedAd == null) {
            // The flag "Cancel" is not "ok", so showAlertDialog takes its countdown branch; the
            // popup and its timer exist before the load starts, so the listener below finds them
            // when it checks.
            showAlertDialog(activity, activity.getResources().getString(R.string.video_message), activity.getResources().getString(R.string.loding_text), activity.getResources().getString(R.string.cancel_txt), "Cancel", callback);
            loadRewardedAd(activity, new RewardAdLoadCallback() {
                @Override
                public void onLoaded() {
                    // Example: a load finishing 4 s into the 10 s countdown finds the timer set
                    // and isTimerOn true, so the popup closes and the ad shows. A load finishing
                    // after 12 s finds isTimerOn cleared by onFinish, so the ad stays in
                    // rewardedAd and the next showRewardAd call shows it directly.
                    if (timer != null && isTimerOn) {
                        timer.cancel();
                        timer = null;
                        if (alertPopup != null && alertPopup.isShowing()) {
                            GameState2.getInstance().dismissDialog(activity, alertPopup);
                        }
                        showRewardedAd(activity, callback);
                    }
                }

                @Override
                public void onLoadFailed() {
                    // loadFailed reaches the caller in every case, but the failure popup appears
                    // only while the countdown is still running.
                    if (callback != null) {
                        callback.loadFailed();
                    }
                    if (timer != null && isTimerOn) {
                        timer.cancel();
                        timer = null;
                        showLoadFailure(activity, callback);
                    }
                }
            }, false);
        } else {
            showRewardedAd(activity, callback);
        }
    }

    /**
     * Rejects an invalid activity, removed ads or a load in flight; a loaded ad is stored in
     * appOpenAd for showAppOpenAd.
     */
    public void loadAppOpenAd(Activity activity) {
        try {
            if (isActivityInvalid(activity)) {
                return;
            }
            if (PreferenceManager.hasRemovedAds()) {
                return;
            }
            if (appOpenAdLoading) {
                return;
            }
            appOpenAdLoading=true;
            AppOpenAd.load(activity, "YOUR_APP_OPEN_AD_UNIT_ID", new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                final Boolean isRetry = true;

                @Override
                public void onAdLoaded(@NonNull AppOpenAd ad) {
                    super.onAdLoaded(ad);
                    long loadTime = System.currentTimeMillis();
                    GoogleAds.this.appOpenAd = ad;
                    appOpenAdLoading = false;
                    appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(@NonNull AdValue value) {
                        }
                    });
                    if (!isRetry) {
                        AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(activity), "app_open_ad_loaded");
                    } else {
                        AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(activity), "app_open_ad_backup_loaded");
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    loadAdError.getMessage();
                    GoogleAds.this.appOpenAd = null;
                    appOpenAdLoading = false;
                    if (!isRetry) {
                        AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(activity), "app_open_ad_loaded_failed");
                        // currentActivity may be null here; loadAppOpenAd then returns early
                        // through isActivityInvalid.
                        loadAppOpenAd(currentActivity);
                    } else {
                        AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(activity), "app_open_ad_backup_loaded_failed");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * callback must be non-null on the removed-ads and no-ad paths, which call it without a check.
     * When an ad is already showing, the method returns without calling the callback.
     */
    public void showAppOpenAd(Activity activity,AdvertiseCallback callback) {
        if (PreferenceManager.hasRemovedAds()) {
            callback.OnAdShownFailed(null);
            return;
        }
        if(isAdShowing)
        {
            return;
        }
        if (appOpenAd == null) {
            callback.OnAdShownFailed(null);
            // The no-ad path sends the dashboard handler the same message code as the dismissal
            // and show-failure paths below.
            if (DashBoard.handler != null) {
                DashBoard.handler.sendEmptyMessage(5569);
            }
        } else {
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    if(callback!=null) {
                        callback.AfterAdShown();
                    }
                    isAdShowing=false;
                    // The shown ad is dropped and a new load starts on dismissal, so an app-open
                    // ad can be ready for the next call; a show failure leaves the ad in
                    // appOpenAd.
                    appOpenAd = null;
                    loadAppOpenAd(activity);
                    if (DashBoard.handler != null) {
                        DashBoard.handler.sendEmptyMessage(5569);
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    isAdShowing=false;
                    if(callback!=null) {
                        callback.OnAdShownFailed(adError.getMessage());
                    }
                    if (DashBoard.handler != null) {
                        DashBoard.handler.sendEmptyMessage(5569);
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    // Chooses the analytics event name by comparing the ad's unit id with the
                    // primary unit constant.
                    if (getAppOpenAd().getAdUnitId().equals("YOUR_APP_OPEN_PRIMARY_AD_UNIT_ID")) {
                        AnalyticsLogger.logEvent(firebaseAnalytics, "app_open_ad_shown");
                    } else {
                        AnalyticsLogger.logEvent(firebaseAnalytics, "app_open_ad_backup_shown");
                    }
                    getAppOpenAd().getResponseInfo().getMediationAdapterClassName();
                    // Set once the ad is on screen, so further show calls are ignored until
                    // dismissal or failure resets it.
                    isAdShowing=true;
                }
            });
            appOpenAd.show(activity);
        }
    }

    // restore helper: the loaded-ad body, shared by the listener below and ActionCallback's native-ad kind.
    public static void handleNativeAdLoaded(GoogleAds ads, Activity activity, NativeAd nativeAd) {
        // Clearing the flag lets a later loadNativeAd call request again.
        ads.nativeAdLoading = false;
        ResponseInfo responseInfo = nativeAd.getResponseInfo();
        if (responseInfo != null) {
            responseInfo.getMediationAdapterClassName();
        }
        // Destroys the native ad held before, so only the newest loaded ad is kept and the old
        // one's resources are released.
        if (ads.nativeAd != null) {
            ads.nativeAd.destroy();
        }

        ads.nativeAd = nativeAd;
        FirebaseAnalytics.getInstance(activity).logEvent("native_ad_backup_loaded", new Bundle());
        nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue value) {
            }
        });
    }

    /**
     * Builds an AdLoader whose video starts muted, hands each loaded ad to handleNativeAdLoaded
     * and, on failure, clears both the loading flag and the held native ad.
     */
    public void loadNativeAd(Activity activity) {
        try {
            if (PreferenceManager.hasRemovedAds()) {
                return;
            }
            if (nativeAdLoading) {
                return;
            }

            AdLoader adLoader = new AdLoader.Builder(activity, "YOUR_NATIVE_AD_UNIT_ID")
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setVideoOptions(new VideoOptions.Builder()
                                    .setStartMuted(true)
                                    .build())
                            .build())
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                            handleNativeAdLoaded(GoogleAds.this, activity, nativeAd);
                        }
                    })
                    .withAdListener(new AdListener() {
                        final boolean isRetry = true;
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            GoogleAds.this.nativeAdLoading = false;
                            // After a failed load, no native ad is held until a later load
                            // succeeds.
                            GoogleAds.this.nativeAd = null;
                            if(!isRetry) {
                                AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(activity), "Native_ad_loading_failed");
                                if (currentActivity != null) {
                                    loadNativeAd(currentActivity);
                                }
                            }
                            else
                            {
                                AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(activity), "Native_ad_backup_failed");
                            }

                            adError.toString();
                        }
                    })
                    .build();

            // The flag is set only after the loader is built, so an exception from the builder,
            // printed by the catch below, leaves it false and a later call can try again.
            nativeAdLoading = true;
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //Helper/Callback methods
    public void showRewardedAd(final Activity activity, AdvertiseCallback callback) {
        // Precondition: rewardedAd is non-null; showRewardAd calls this only after a load has
        // stored an ad.
        if(isAdShowing)
            return;
        // Clearing the saved listener stops a later load result from triggering a second show for
        // this request.
        rewardLoadCallback = null;
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);

                rewardedAd = null;
                isAdShowing=false;
                if (DashBoard.handler != null) {
                    DashBoard.handler.sendEmptyMessage(5570);
                }
                if (callback != null) {
                    callback.OnAdShownFailed(adError.getMessage());
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();

                String rewardAdUnitId = rewardedAd.getAdUnitId();

                isAdShowing = false;
                rewardedAd = null;

                if (callback != null) {
                    callback.AfterAdShown();
                }

                if (DashBoard.handler != null) {
                    DashBoard.handler.sendEmptyMessage(5570);
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                if (callback != null) {
                    callback.AdShown();
                }
                isAdShowing = true;
                // Counts each shown rewarded ad in the Reward_quest preference by reading, adding
                // one and writing back through PreferenceManager.editor; for example, a stored 3
                // becomes 4.
                int reward_quest = PreferenceManager.preferences.getInt("Reward_quest", 0);
                reward_quest++;
                PreferenceManager.editor.putInt("Reward_quest", reward_quest);
                myData.onRewardShown();

                // The event name is picked by comparing the ad's unit id with the backup unit that
                // loadRewardedAd requests when isRetry is true.
                if (getRewardedAd() != null) {
                    if (getRewardedAd().getAdUnitId() != null) {
                        getRewardedAd().getResponseInfo().getMediationAdapterClassName();
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        if (getRewardedAd().getAdUnitId().equals("YOUR_REWARDED_BACKUP_AD_UNIT_ID")) {
                            AnalyticsLogger.logEvent(firebaseAnalytics, "rewarded_ad_backup_shown");
                        } else {
                            AnalyticsLogger.logEvent(firebaseAnalytics, "rewarded_ad_shown");
                        }
                    }
                }
            }
        });
        // OnRewardGranted is raised only by this listener; the full-screen callbacks above report
        // showing, closing and failure but never grant the reward.
        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem reward) {
                if (null != callback)
                    callback.OnRewardGranted();
            }
        });

    }

    /**
     * Builds the one shared popup and replaces any earlier one. A flag equal to "ok" in any case
     * gives a visible retry button wired to ClickHandler2, while any other flag shows the progress
     * loader and starts the 10-second countdown. The cancel button is always wired to
     * DialogClickListener, and flag must be non-null.
     */
    public void showAlertDialog(final Activity activity, String msg, String title, String btnTitle, String flag, AdvertiseCallback callback) {
        if (isActivityInvalid(activity)) {
            return;
        }
        if (null != alertPopup) {
            if (alertPopup.isShowing()) {
                GameState2.getInstance().dismissDialog(activity, alertPopup);
            }
            alertPopup = null;
        }
        alertPopup = new Dialog(activity, R.style.Theme_Transparent);

        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.alert_dialog_call);
        alertPopup.setCancelable(false);
        TextView titleText = alertPopup.findViewById(com.mbridge.msdk.R.id.title);
        TextView msgText = alertPopup.findViewById(com.mbridge.msdk.R.id.message);
        SwagPoints mPoints = alertPopup.findViewById(R.id.loader);
        MagicTextView mokButton = alertPopup.findViewById(R.id.button1);
        MagicTextView cancelButton = alertPopup.findViewById(R.id.button2);

        titleText.setText(title);
        msgText.setText(msg);
        cancelButton.setText(btnTitle);
        if (!flag.equalsIgnoreCase("ok")) {
            mPoints.setVisibility(View.VISIBLE);
            mPoints.setMin(0);
            mPoints.setMax(100);
            mPoints.setStep(1);
            mokButton.setVisibility(View.GONE);
            // Count down on the loader while the rewarded ad loads
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            // Example: with 7000 ms left, onTick sets 100 - 7000/100 = 30, so the loader rises
            // from 0 toward 100 as time runs out; onFinish closes the popup and clears isTimerOn
            // but leaves the timer field set.
            timer = new CountDownTimer(10000, 1000) {
                public void onTick(long millisUntilFinished) {
                    mPoints.setPoints(100 - (int) (millisUntilFinished / 100));
                }

                public void onFinish() {
                    if (alertPopup != null && alertPopup.isShowing()) {
                        GameState2.getInstance().dismissDialog(activity,alertPopup);
                    }
                    isTimerOn= false;
                }
            }.start();
            // start() only schedules the ticks, so onFinish runs later and cannot clear the flag
            // before this line sets it.
            isTimerOn = true;
        } else {
            mokButton.setVisibility(View.VISIBLE);
            mokButton.setText(activity.getResources().getText(R.string.retry));
            PressScaleAnimator okAnimator = PressScaleAnimator.attach(mokButton);
            okAnimator.activate();
            okAnimator.setClickListener(new ClickHandler2(
                    this, 1,
                    activity, callback));
        }
        PressScaleAnimator cancelAnimator = PressScaleAnimator.attach(cancelButton);
        cancelAnimator.activate();
        cancelAnimator.setClickListener(new DialogClickListener(
                4, this,
                activity));
        GameState2.getInstance().showDialog(activity, alertPopup);
    }

    /**
     * Closes the loading popup, then shows either the retry popup when the network is available or
     * the no-internet dialog from GameState2; a null activity does nothing, and any exception is
     * only printed.
     */
    public void showLoadFailure(Activity activity, AdvertiseCallback callback) {
        try {
            if (activity != null) {
                if (alertPopup != null && alertPopup.isShowing()) {
                    GameState2.getInstance().dismissDialog(activity, alertPopup);
                    alertPopup = null;
                }
                if (myData.isNetworkAvailable(activity))
                    showAlertDialog(activity, activity.getResources().getString(R.string.loading_failed_message), activity.getResources().getString(R.string.loading_failed_title), activity.getResources().getString(R.string.ok_button), "OK", callback);
                else
                    myData.showDialog(activity, activity.getResources().getString(R.string.NoInternetAvailable), activity.getResources().getString(R.string.NoInternetDetails), activity.getResources().getString(R.string.ok), "", false, false, false, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the saved listener as well as the timer, so a load that finishes later neither shows
     * the ad nor reports failure; unlike handleClick it leaves isTimerOn as it is.
     */
    public static void cancelTimerAndDismiss(GoogleAds googleAds, Activity activity) {
        googleAds.rewardLoadCallback = null;
        if (googleAds.timer != null) {
            googleAds.timer.cancel();
            googleAds.timer = null;
        }
        GameState2 tProperty = GameState2.getInstance();
        tProperty.dismissDialog(activity, googleAds.alertPopup);
    }

    //Getters
    public AppOpenAd getAppOpenAd() {
        return appOpenAd;
    }

    public RewardedAd getRewardedAd() {
        return rewardedAd;
    }

    public static Activity getCurrentActivity(GoogleAds googleAds) {
        return googleAds.currentActivity;
    }

    public RewardAdLoadCallback getRewardLoadCallback() {
        return rewardLoadCallback;
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }


    //Setters
    public void setRewardedAd(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public void setAppOpenAd(AppOpenAd appOpenAd) {
        this.appOpenAd = appOpenAd;
    }

    /**
     * InterstitialCallback uses this to keep the flag in step with the interstitial ad's show,
     * dismissal and failure.
     */
    public void setAdShowing(boolean adShowing) {
        isAdShowing = adShowing;
    }

    /**
     * Notifies when a rewarded ad has loaded or failed to load.
     */
    public interface RewardAdLoadCallback {
        void onLoaded();

        void onLoadFailed();
    }

    /**
     * Stores today's date as yy:MM:dd in LAST_TIME_LAUNCHED and commits it, then asks GameState2
     * to notify players with its online state and game speed, unless the early return applies or
     * the tracked activity is null or the login screen.
     */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        int player2Icon = myData.playerFiveIcon;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yy:MM:dd");

        // last launch date from preferences, stored as yy:MM:dd
        String stringLastTimeLaunched = PreferenceManager.preferences.getString("LAST_TIME_LAUNCHED", "00:00:00");
        Date dateLastTimeLaunched = new Date(System.currentTimeMillis());
        String stringCurrentTimeLaunched = dateFormat.format(dateLastTimeLaunched);
        // split both dates into {yy, MM, dd}
        String[] arrStringLastTimeLaunched = stringLastTimeLaunched.split(":");
        String[] arrStringCurrentTimeLaunched = stringCurrentTimeLaunched.split(":");

        PreferenceManager.editor.putString("LAST_TIME_LAUNCHED", stringCurrentTimeLaunched);
        PreferenceManager.commit();
        if (Integer.parseInt(arrStringCurrentTimeLaunched[0]) <= Integer.parseInt(arrStringLastTimeLaunched[0])
                && Integer.parseInt(arrStringCurrentTimeLaunched[1]) <= Integer.parseInt(arrStringLastTimeLaunched[1])) {
            Integer.parseInt(arrStringCurrentTimeLaunched[2]);
            Integer.parseInt(arrStringLastTimeLaunched[2]);
        }
        // Returns early only when ads have been removed and an ad is showing at the same time.
        if ((PreferenceManager.hasRemovedAds() && isAdShowing)) return;

        // instanceof is false for null, so the inner null check is what keeps a missing activity
        // out.
        if (!(currentActivity instanceof LoginActivity)) {
            if (currentActivity != null) {
                myData.notifyPlayers(myData.isOnline, myData.gameSpeed);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Unlike the resumed, paused and stopped callbacks, this one also tracks the full-screen
        // ad activities.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Forwards the activity's resume and pause to the IronSource mediation SDK.
        IronSource.onResume(activity);
        if (isRegularActivity(activity))
            currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        IronSource.onPause(activity);
        if (isRegularActivity(activity))
            currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (isRegularActivity(activity))
            currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared whichever activity is destroyed, so currentActivity can stay null while another
        // activity is on screen until its next start or resume.
        currentActivity = null;
    }

    public static boolean isActivityInvalid(Activity activity) {
        // Any check that passes a null activity gets true without calling a method on it.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Excludes the AdMob, AppLovin and Unity ad activities from tracking, so a full-screen
     * ad does not become the current activity.
     */
    public static boolean isRegularActivity(Activity activity) {
        return !(activity instanceof AdActivity ||
                activity instanceof AppLovinFullscreenActivity || activity instanceof AdUnitActivity);
    }

    // The reward popup's cancel button stops the countdown
    // and closes the popup, so a load that finishes later shows neither the ad nor the failure.
    public static void handleClick(GoogleAds ads, Activity activity) {
        if (ads.timer != null) {
            ads.timer.cancel();
            ads.timer = null;
        }
        // Clearing isTimerOn along with the timer makes the pending listener's timer check fail;
        // rewardLoadCallback is kept, so callback.loadFailed still runs if the load fails.
        ads.isTimerOn = false;
        if (ads.alertPopup != null && ads.alertPopup.isShowing()) {
            GameState2.getInstance().dismissDialog(activity, ads.alertPopup);
        }
    }
}
