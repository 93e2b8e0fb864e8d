/*
 * Keeps one process-wide manager for AppLovin MAX rewarded, interstitial, app-open and native ads.
 * init configures the SDK, registers for activity and process lifecycle events and starts the
 * first loads; each load method creates its ad object once, and from then on the format's listener
 * reloads it after a hide, a display failure or a failed load with a growing delay.
 * showInterstitialAd and showRewardedAd park the caller's AdvertiseCallback in advertiseCallback,
 * which the rewarded and interstitial listeners notify and then clear. isAdShowing blocks a second
 * ad while one is on screen, and currentActivity lets onStart show an app-open ad when the process
 * returns to the foreground.
 */
package com.data;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.welritia.bidwhistoffline.DialogAction;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.LoginActivity;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The activity callbacks keep currentActivity up to date, while the DefaultLifecycleObserver
 * onStart fires when the whole process, not a single activity, comes to the foreground.
 */
public class AppLovinAds implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver
{
    public static final String TAG = "Advertisement1 ";
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile AppLovinAds instance;
    private GameState2 myData;
    private AdvertiseCallback advertiseCallback;
    private AdvertiseCallback rewardedListener;
    private final List<MaxAd> nativeAds = new ArrayList<>();
    private boolean isAdShowing = false;
    private Activity currentActivity;
    /**
     * Mirrors isAdShowing for observers; LiveData.setValue must run on the main thread, so every
     * place that sets it must already be there.
     */
    private MutableLiveData<Boolean> isAdShowingBoolean = new MutableLiveData<>();

    private MaxRewardedAd rewardedAd;
    private int rewardRetryAttempt = 0;
    private MaxInterstitialAd interstitialAd;
    private int interRetryAttempt = 0;
    private MaxAppOpenAd appOpenAd;
    private int appOpenRetryAttempt = 0;
    private MaxNativeAdLoader nativeAdLoader;
    private int nativeRetryAttempt = 0;
    private MaxAd lastNativeAd;

    /**
     * Each loading flag is set just before its ad object is created and cleared in that format's
     * onAdLoaded, so repeated load calls during the first load do nothing.
     */
    private boolean rewardedAdLoading = false;
    private boolean interAdLoading = false;
    private boolean appOpenAdLoading = false;
    private boolean nativeAdLoading = false;

    private Dialog alertPopup;
    /**
     * Both the popup and the countdown flag below are read and reset by the countdown timer class
     * through the static accessors.
     */
    private CountDownTimer timer;

    private final MaxRewardedAdListener rewardedVideoListener = new MaxRewardedAdListener()
    {
        @Override
        public void onAdLoaded(@NonNull MaxAd ad)
        {
            // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'

            // Reset retry attempt
            rewardRetryAttempt = 0;
            rewardedAdLoading = false;
        }

        @Override
        public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error)
        {
            // Rewarded ad failed to load
            // We recommend retrying with exponentially higher delays up to a maximum delay (in this case 64 seconds)

            rewardRetryAttempt++;
            // Backoff doubles per failed attempt and caps at attempt 6: attempt 1 waits 2 s,
            // attempt 3 waits 8 s, attempt 6 and later wait 64 s; onAdLoaded resets the counter.
            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, rewardRetryAttempt)));

            // Unlike the other formats, a rewarded load failure is also reported to the pending
            // callback.
            if(advertiseCallback!=null)
                advertiseCallback.OnAdShownFailed(error.getMessage());

            new Handler().postDelayed(() -> rewardedAd.loadAd(), delayMillis);
        }

        @Override
        public void onAdDisplayed(@NonNull MaxAd ad)
        {
        }

        @Override
        public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error)
        {
            // Rewarded ad failed to display. We recommend loading the next ad
            isAdShowing = false;
            // Clearing the showing state first lets a new show request go ahead as soon as the
            // callbacks below run.
            isAdShowingBoolean.setValue(false);
            rewardedAd.loadAd();
            if (advertiseCallback != null)
                advertiseCallback.OnAdShownFailed(error.getMessage());
            if (rewardedListener != null)
                rewardedListener.OnAdShownFailed(error.getMessage());
            // Cleared after notifying, so later ad events never reach a caller whose show already
            // ended.
            advertiseCallback = null;

        }

        @Override
        public void onAdClicked(@NonNull MaxAd ad)
        {

        }

        @Override
        public void onAdHidden(@NonNull MaxAd ad)
        {
            // Rewarded Ad is hidden. Pre-load the next ad
            rewardedAd.loadAd();

            if (advertiseCallback != null)
                advertiseCallback.AfterAdShown();
            if (rewardedListener != null)
                rewardedListener.AfterAdShown();
            advertiseCallback = null;

            isAdShowing = false;
            isAdShowingBoolean.setValue(false);
            // Runs only after a rewarded ad closes, not after a display failure.
            myData.onRewardShown();

            // Counts closed rewarded ads in the Reward_quest preference by read, add one, write
            // and commit; a stored 4 becomes 5.
            int reward_quest = PreferenceManager.preferences.getInt("Reward_quest", 0) + 1;
            PreferenceManager.editor.putInt("Reward_quest", reward_quest);
            PreferenceManager.commitChanges();
        }

        // advertiseCallback is not cleared here, so the same caller can still get AfterAdShown or
        // a failure from the later events.
        @Override
        public void onUserRewarded(@NonNull MaxAd ad, @NonNull MaxReward reward) {
            // Rewarded ad was displayed and user should receive the reward
            if (advertiseCallback != null)
                advertiseCallback.OnRewardGranted();
            if (rewardedListener != null)
                rewardedListener.OnRewardGranted();

        }
    };


    private final MaxAdListener interstitialListener = new MaxAdListener()
    {
        @Override
        public void onAdLoaded(MaxAd ad)
        {
            // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'

            // Reset retry attempt
            interAdLoading = false;
            interRetryAttempt = 0;

        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            // Interstitial ad failed to load
            // We recommend retrying with exponentially higher delays up to a maximum delay (in this case 64 seconds)

            interRetryAttempt++;
            // Same backoff as the rewarded ad, but without telling any callback about the failure.
            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, interRetryAttempt)));

            new Handler().postDelayed(() -> interstitialAd.loadAd(), delayMillis);
        }

        @Override
        public void onAdDisplayed(MaxAd ad)
        {
        }

        @Override
        public void onAdHidden(MaxAd ad)
        {
            // Interstitial Ad is hidden. Pre-load the next ad
            if (advertiseCallback != null)
                advertiseCallback.AfterAdShown();
            isAdShowing = false;
            isAdShowingBoolean.setValue(false);
            // The interstitial flow notifies before clearing, the same order as the rewarded flow.
            advertiseCallback = null;
            interstitialAd.loadAd();

        }

        @Override
        public void onAdClicked(MaxAd ad)
        {
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error)
        {
            // Interstitial ad failed to display. We recommend loading the next ad
            isAdShowing = false;
            isAdShowingBoolean.setValue(false);
            if (advertiseCallback != null)
                advertiseCallback.OnAdShownFailed(error.getMessage());
            advertiseCallback = null;
            interstitialAd.loadAd();
        }
    };

    private final MaxAdListener appOpenListener = new MaxAdListener() {

        @Override
        public void onAdLoaded(MaxAd ad)
        {
            // App open ad is ready to be shown. appOpenAd.isReady() will now return 'true'

            // Reset retry attempt
            appOpenAdLoading = false;
            appOpenRetryAttempt = 0;

        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            // App open ad failed to load
            // We recommend retrying with exponentially higher delays up to a maximum delay (in this case 64 seconds)

            appOpenRetryAttempt++;
            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, appOpenRetryAttempt)));

            new Handler().postDelayed(() -> appOpenAd.loadAd(), delayMillis);
        }

        @Override
        public void onAdDisplayed(MaxAd ad)
        {
        }

        @Override
        public void onAdHidden(MaxAd ad)
        {
            // App open ad is hidden. Pre-load the next ad
            if (advertiseCallback != null)
                advertiseCallback.AfterAdShown();
            isAdShowing = false;
            isAdShowingBoolean.setValue(false);
            // Reload happens right after the hide, so the next foreground start can find a ready
            // ad.
            appOpenAd.loadAd();

        }

        @Override
        public void onAdClicked(MaxAd ad)
        {

        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error)
        {
            // App open ad failed to display. We recommend loading the next ad
            isAdShowing = false;
            isAdShowingBoolean.setValue(false);
            if (advertiseCallback != null)
                advertiseCallback.OnAdShownFailed(error.getMessage());
            appOpenAd.loadAd();
        }
    };
    private final MaxNativeAdListener nativeAdListener = new MaxNativeAdListener()
    {
        @Override
        public void onNativeAdLoaded(@Nullable final MaxNativeAdView nativeAdView, final MaxAd ad)
        {
            super.onNativeAdLoaded(nativeAdView, ad);

            nativeAdLoading = false;
            nativeRetryAttempt = 0;

            // Ads are pooled: each successful load appends one, and while fewer than two are held
            // another load starts, so the first load brings size 1 and a second load, and the
            // second brings size 2 and stops.
            nativeAds.add(ad);
            if (nativeAds.size() < 2) {
                nativeAdLoader.loadAd();
            }
        }

        @Override
        public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
            super.onNativeAdLoadFailed(adUnitId, error);

            nativeRetryAttempt++;
            // Native load failures retry with the same 2 s to 64 s doubling delay as the
            // full-screen formats.
            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, nativeRetryAttempt)));

            new Handler().postDelayed(() -> nativeAdLoader.loadAd(), delayMillis);
        }

        @Override
        public void onNativeAdClicked(MaxAd ad) {
            super.onNativeAdClicked(ad);
        }
    };
    private boolean isTimerOn = false;

    // Accessors used by the countdown timer class
    public static Dialog getAlertPopup(AppLovinAds ads) {
        return ads.alertPopup;
    }

    public static void resetTimerOn(AppLovinAds ads) {
        // Called last in the countdown's onFinish, after it dismisses the popup if it is still
        // showing.
        ads.isTimerOn = false;
    }

    /**
     * Lazy double-checked singleton: the unlocked check skips the lock once an instance exists,
     * and the second check stops two threads that both passed the first from each creating one.
     */
    public static AppLovinAds getInstance()
    {
        if (instance == null)
        {
            synchronized (AppLovinAds.class)
            {
                if (instance == null)
                    instance = new AppLovinAds();
            }
        }
        return instance;
    }

    /**
     * The context must be the Application, since it is cast to Application below; each load's
     * exceptions are printed and swallowed so a failed load never stops init.
     */
    public void init(Context context) {
        AppLovinSdk.getInstance(context).setMediationProvider("max");
        myData = GameState2.getInstance(context);
        // Initialize the SDK
        AppLovinSdk.initializeSdk(context, new DialogAction(2));
        ((Application) context).registerActivityLifecycleCallbacks(this);
        // Registers onStart for process foreground events.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        GameState2.getInstance();
        try {
            // The rewarded ad is loaded even for users who removed ads; the other three formats
            // only load when ads are not removed.
            getInstance().loadRewardedAd(context);
            if (!PreferenceManager.hasRemovedAds()) {
                getInstance().loadAppOpenAd(context);
                getInstance().loadInterstitialAd(context);
                getInstance().loadNativeAd(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates and loads the ad object only once; the flag is set before construction and reset if
     * construction throws, so a later call can retry. Later reloads come from the listener calling
     * loadAd directly, not from here.
     */
    public void loadAppOpenAd(Context context) {
        if(!appOpenAdLoading) {
            try {
             if (appOpenAd == null) {
                 appOpenAdLoading = true;
                 appOpenAd = new MaxAppOpenAd("YOUR_APP_OPEN_AD_UNIT_ID", context);
                 appOpenAd.setListener(appOpenListener);
                 appOpenAd.loadAd();

             }
            } catch (Exception e) {
                appOpenAdLoading = false;
                e.printStackTrace();
            }
        }
    }

    /**
     * Same create-once pattern as loadAppOpenAd.
     */
    public void loadInterstitialAd(Context context) {
        if(!interAdLoading) {
            try {
                if (interstitialAd == null) {
                    interAdLoading = true;
                    interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", context);
                    interstitialAd.setListener(interstitialListener);
                    interstitialAd.loadAd();
                }
            } catch (Exception e) {
                interAdLoading = false;
                e.printStackTrace();
            }
        }
    }

    /**
     * Same create-once pattern; the rewarded ad comes from the SDK's getInstance factory rather
     * than a constructor.
     */
    public void loadRewardedAd(Context context) {
        if(!rewardedAdLoading) {
            try {
                if (rewardedAd == null) {
                    rewardedAdLoading = true;
                    rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", context);
                    rewardedAd.setListener(rewardedVideoListener);
                    rewardedAd.loadAd();
                }
            } catch (Exception e) {
                rewardedAdLoading = false;
                e.printStackTrace();
            }
        }
    }

    /**
     * Same create-once pattern for the native loader, which also gets a revenue listener.
     */
    public void loadNativeAd(Context context) {
        if(!nativeAdLoading) {
            try {
                if (nativeAdLoader == null) {
                    nativeAdLoading = true;
                    nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", context);
                    nativeAdLoader.setNativeAdListener(nativeAdListener);
                    nativeAdLoader.setRevenueListener(new DialogAction(3));
                    nativeAdLoader.loadAd();
                }
            } catch (Exception e) {
                nativeAdLoading = false;
                e.printStackTrace();
            }
        }
    }

    /**
     * Three outcomes: ads removed gives an immediate OnAdShownFailed(""); another ad showing or no
     * ready ad gives a failure plus a load attempt; otherwise the callback is stored and the ad
     * shown, and the listener later reports AfterAdShown or OnAdShownFailed. A null callback is
     * allowed.
     */
    public void showInterstitialAd(Activity activity, AdvertiseCallback callback)
    {
        currentActivity = activity;
        if(PreferenceManager.hasRemovedAds())
        {
            if (callback != null)
                callback.OnAdShownFailed("");
            return;
        }

        if (isAdShowing || interstitialAd == null || !interstitialAd.isReady()) {
            if (callback != null)
                callback.OnAdShownFailed("");

            // Only starts a first load when no ad object exists yet; an existing ad is reloaded by
            // its listener.
            getInstance().loadInterstitialAd(activity);
            return;
        }

        // Stored before showAd so listener events raised by the show find the right caller.
        this.advertiseCallback = callback;
        if (interstitialAd.isReady())
        {
            isAdShowing = true;
            isAdShowingBoolean.setValue(true);
            interstitialAd.showAd(activity);
        }
    }

    /**
     * Not gated on removed ads, and the callback must be non-null because the failure path calls
     * it directly.
     */
    public void showRewardedAd(Activity activity, AdvertiseCallback callback)
    {
        currentActivity = activity;

        if (isAdShowing || rewardedAd == null ||!rewardedAd.isReady())
        {
            // Fails with "No Ads Available" when another ad is showing or no rewarded ad is ready.
            callback.OnAdShownFailed("No Ads Available");
            getInstance().loadRewardedAd(activity);
            return;
        }

        this.advertiseCallback = callback;
        if (rewardedAd != null && rewardedAd.isReady())
        {
            isAdShowing = true;
            isAdShowingBoolean.setValue(true);

            rewardedAd.showAd(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Start, resume, pause and stop all record the activity, so currentActivity is the one
        // that most recently changed state.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared whichever activity is destroyed, which makes onStart skip the app-open ad until
        // another activity starts.
        currentActivity = null;
    }

    /**
     * Shows an app-open ad on foreground only when ads are not removed, a non-login activity is
     * known, checkSpeed returns 0 and no other ad is showing.
     */
    @Override
    public void onStart(LifecycleOwner owner) {

        if (PreferenceManager.hasRemovedAds())return;

        if(currentActivity==null|| currentActivity instanceof LoginActivity)return;
        if(GameState2.checkSpeed(GameState2.isOnline,myData.gameSpeed)!=0)return;

        currentActivity = currentActivity;
        if (PreferenceManager.hasRemovedAds())
        {
            // no callback exists for the app open ad
            throw new NullPointerException();
        }
        // If the ad is not ready, only a first load is tried and this foreground pass shows
        // nothing.
        if (isAdShowing || appOpenAd == null || !appOpenAd.isReady())
        {
            getInstance().loadAppOpenAd(currentActivity);
            return;
        }

        // App-open shows carry no callback, so the listener's notifications find none.
        this.advertiseCallback = null;
        if (appOpenAd != null && appOpenAd.isReady())
        {
            isAdShowing = true;
            isAdShowingBoolean.setValue(true);
            appOpenAd.showAd();
        }
    }
}
