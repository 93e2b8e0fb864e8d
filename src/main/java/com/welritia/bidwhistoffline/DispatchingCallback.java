/*
 * Routes callbacks from unrelated sources to one object chosen at construction: ad events, reward
 * grants, RecyclerView geometry, view-pager accessibility, file channels, billing results and ad
 * caching. Each instance holds an int type and an untyped target. Every interface method casts
 * target to the class it expects, and the ad callbacks also switch on type to pick a screen. The
 * caller must pair type and target with the callbacks that will actually be delivered, because a
 * mismatched target fails with a ClassCastException. On the solo winner screen, OnRewardGranted
 * must arrive before AfterAdShown for any chips to be credited.
 */
package com.welritia.bidwhistoffline;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.ResultReceiver;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.data.AdvertiseCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.play_billing.zza;
import com.utils.PreferenceManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DispatchingCallback implements PositionProvider, Resolver, AdLoadedListener,
        OnUserEarnedRewardListener, AdvertiseCallback, FileChannelProvider, ViewActionListener, Callback,
        ViewEventHandler {

    /**
     * Selects behavior in the ad callbacks: 6 for SpadesSubActivity, 15 for WinnerScreenSolo, and
     * any other value for WinnerScreen_online. The constructors without an explicit type set 5, 7
     * or 9.
     */
    public final int type;
    /**
     * The object every method casts and works on; its class must match the callback being invoked.
     */
    public final Object target;

    private final void emptyHookOne() {
    }

    private final void emptyHookTwo() {
    }

    private final void emptyHookThree() {
    }

    private final void emptyHookFour() {
    }

    private final void emptyHookFive() {
    }

    @Override
    public void AdShown() {
        switch (type) {
        }
    }

    @Override
    public void AfterAdShown() {
        switch (type) {
            // Once the ad has closed, builds the remove-ads dialog from the game manager's
            // remove-ads item and the ad helper.
            case 6:
                ((SpadesSubActivity) target).removeAdsDialog(
                        ((SpadesSubActivity) target).gameManager.removeAdsItem,
                        ((SpadesSubActivity) target).adHelper,
                        new SpadesDialogClickListener(this, 1));
                break;
            // Credits the reward only if OnRewardGranted set isRewardPending; the flag is cleared
            // first, so a second call does nothing.
            case 15:
                WinnerScreenSolo winnerScreenSolo = (WinnerScreenSolo) target;
                if (!winnerScreenSolo.gameSettings.isRewardPending) {
                    return;
                }
                winnerScreenSolo.gameSettings.isRewardPending = false;
                // Disables the recover button so the reward cannot be requested again, and shows a
                // gray icon that matches whether this was a win bonus or a loss recovery.
                winnerScreenSolo.binding.recoverButton.setClickable(false);
                winnerScreenSolo.binding.recoverButton.setEnabled(false);
                if (winnerScreenSolo.weHaveExtra || winnerScreenSolo.isBonus) {
                    winnerScreenSolo.gameSettings.logEvent("winning chips increase");
                    winnerScreenSolo.binding.recoverButton.setImageDrawable(winnerScreenSolo.getResources().getDrawable(R.drawable.winnings_gray));
                } else {
                    winnerScreenSolo.gameSettings.logEvent("loss recover");
                    winnerScreenSolo.binding.recoverButton.setImageDrawable(winnerScreenSolo.getResources().getDrawable(R.drawable.recover_gray));
                }
                winnerScreenSolo.rewardAmount = 0;
                // The reward is a percentage of the base, divided by 100 with truncation; for
                // example a winningBase of 2000 at 50 percent gives 2000*50/100 = 1000 chips, and
                // a lossBase of 5 at 30 percent gives 1.
                if (winnerScreenSolo.weHaveExtra || winnerScreenSolo.isBonus) {
                    winnerScreenSolo.rewardAmount = (winnerScreenSolo.gameSettings.winningBase * PreferenceManager.getDoubleWinPercentage()) / 100L;
                } else {
                    winnerScreenSolo.rewardAmount = (winnerScreenSolo.gameSettings.lossBase * PreferenceManager.getLostRecoverPercentage()) / 100L;
                }
                winnerScreenSolo.gameSettings.logEvent("Watch Video Winner");
                // Adds the reward to the stored chip total, copies the new total into lastChips,
                // then syncs preferences before the UI refresh is posted to the main thread.
                PreferenceManager.setChips(PreferenceManager.getChips() + winnerScreenSolo.rewardAmount);
                winnerScreenSolo.gameSettings.lastChips = PreferenceManager.getChips();
                AdTracker.getInstance().syncPreferences();
                winnerScreenSolo.runOnUiThread(new WinnerUiUpdater(winnerScreenSolo, 2));
                break;
            // Online winner screen: marks the game state online and restarts the matching game
            // activity.
            default:
                ((WinnerScreen_online) target).gameState.isOnline = true;
                // When bindingReady is set, returns to SpadesSubActivity and leaves the flag as it
                // is; otherwise opens BidwhistSubAct and clears the flag.
                if (SpadesSubActivity.bindingReady) {
                    Intent intent = new Intent(((WinnerScreen_online) target).getApplicationContext(), SpadesSubActivity.class);
                    intent.setFlags(335544320);
                    ((WinnerScreen_online) target).startActivity(intent);
                    ((WinnerScreen_online) target).finish();
                    return;
                }
                Intent intent2 = new Intent(((WinnerScreen_online) target).getApplicationContext(), BidwhistSubAct.class);
                intent2.setFlags(335544320);
                ((WinnerScreen_online) target).startActivity(intent2);
                ((WinnerScreen_online) target).finish();
                SpadesSubActivity.bindingReady = false;
                break;
        }
    }

    @Override
    public void OnAdShownFailed(String str) {
        switch (type) {
            // With no game manager or no pending ad, shows the free-reward dialog unless a reward
            // was already earned or the free-reward count equals its limit.
            case 6:
                if (((SpadesSubActivity) target).gameManager == null || !((SpadesSubActivity) target).gameManager.pendingAd) {
                    if (((SpadesSubActivity) target).gameManager != null && ((SpadesSubActivity) target).gameManager.rewardEarned) {
                        return;
                    }
                    if (PreferenceManager.getFreeRewardCount() != PreferenceManager.getFreeRewardLimit()) {
                        ((SpadesSubActivity) target).showFreeRewardDialog();
                    }
                    return;
                }
                ((SpadesSubActivity) target).gameManager.pendingAd = false;
                if (PreferenceManager.getAdFailedFlag() != 1) {
                    if (((SpadesSubActivity) target).gameManager.rewardEarned) {
                        return;
                    }
                    if (PreferenceManager.getFreeRewardCount() != PreferenceManager.getFreeRewardLimit()) {
                        ((SpadesSubActivity) target).showFreeRewardDialog();
                    }
                    return;
                }
                PreferenceManager.setAdFailedFlag(0);
                if (((SpadesSubActivity) target).gameManager.rewardEarned) {
                    return;
                }
                ((SpadesSubActivity) target).showTryMoreGamesDialog(new SpadesDialogClickListener(this, 0));
                return;
            // The solo screen hands failure handling to its game settings.
            case 15:
                WinnerScreenSolo winnerScreenSolo = (WinnerScreenSolo) target;
                winnerScreenSolo.gameSettings.onAdFailed(winnerScreenSolo);
                break;
            // Performs the same navigation as the online branch of AfterAdShown, but does not mark
            // the game state online.
            default:
                if (SpadesSubActivity.bindingReady) {
                    Intent intent = new Intent(((WinnerScreen_online) target).getApplicationContext(), SpadesSubActivity.class);
                    intent.setFlags(335544320);
                    ((WinnerScreen_online) target).startActivity(intent);
                    ((WinnerScreen_online) target).finish();
                    return;
                }
                Intent intent2 = new Intent(((WinnerScreen_online) target).getApplicationContext(), BidwhistSubAct.class);
                intent2.setFlags(335544320);
                ((WinnerScreen_online) target).startActivity(intent2);
                ((WinnerScreen_online) target).finish();
                SpadesSubActivity.bindingReady = false;
                break;
        }
    }

    @Override
    public void OnRewardGranted() {
        switch (type) {
            case 6:
                return;
            case 15:
                ((WinnerScreenSolo) target).gameSettings.isRewardPending = true;
                return;
            default:
                return;
        }
    }

    /**
     * General constructor: the caller supplies the target and the type the ad callbacks switch on.
     */
    public DispatchingCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * On API 30 and above, wraps the view in a KeyboardInsetsController with the view as host;
     * older versions get a TypedCallbackAdapter, so the class of target depends on the running
     * SDK.
     */
    public DispatchingCallback(View view) {
        this.type = 5;
        if (Build.VERSION.SDK_INT >= 30) {
            KeyboardInsetsController controller = new KeyboardInsetsController(view, 6);
            controller.hostView = view;
            this.target = controller;
        } else {
            this.target = new TypedCallbackAdapter(view, 6);
        }
    }

    /**
     * Wraps an existing WindowInsetsController with no host view.
     */
    public DispatchingCallback(WindowInsetsController windowInsetsController) {
        this.type = 5;
        KeyboardInsetsController controller = new KeyboardInsetsController(null, 6);
        controller.insetsController = windowInsetsController;
        this.target = controller;
    }

    /**
     * Target becomes a cached thread pool with no core threads and no upper thread bound. Its
     * SynchronousQueue hands each task straight to an idle or new thread, and threads idle for 60
     * seconds exit.
     */
    public DispatchingCallback(NamedThreadFactory namedThreadFactory) {
        this.type = 7;
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), namedThreadFactory);
    }

    /**
     * Target starts as an empty list of class pairs, which findAssignableClasses scans.
     */
    public DispatchingCallback() {
        this.type = 9;
        this.target = new ArrayList();
    }

    @Override
    public int getViewLeft(View view) {
        // Returns the decorated left edge minus the left margin; for example a decorated left of
        // 40 with a margin of 8 gives 32.
        return ((RecyclerView.LayoutManager) this.target).getDecoratedLeft(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).leftMargin;
    }

    @Override
    public int getViewEnd(View view) {
        // Returns the decorated right edge plus the right margin, the mirror of getViewLeft.
        return ((RecyclerView.LayoutManager) this.target).getDecoratedRight(view) + ((RecyclerView.LayoutParams) view.getLayoutParams()).rightMargin;
    }

    @Override
    public View getChildView(int i) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(i);
    }

    @Override
    public int getPaddingStart() {
        return ((RecyclerView.LayoutManager) this.target).getPaddingLeft();
    }

    @Override
    public int getContentWidth() {
        // Returns the width minus the right padding, which is the x coordinate where content ends
        // rather than the content's width; for example 1080 wide with 24 padding gives 1056.
        return ((RecyclerView.LayoutManager) this.target).getWidth() - ((RecyclerView.LayoutManager) this.target).getPaddingRight();
    }

    @Override
    public Matcher2 resolve(CacheLoaderRegistry registry) {
        // Target must be a Resources. The registry supplies a Uri-to-InputStream loader, which is
        // wrapped together with the resources in a DataLoader.
        return new DataLoader(
                (Resources) this.target,
                registry.buildLoader(Uri.class, InputStream.class));
    }

    /**
     * Hides the badge on the card item once the action succeeds.
     */
    @Override
    public void onSuccess() {
        ((CardViewHolder2) this.target).item.badgeView.setVisibility(View.GONE);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Forwards the earned-reward event to the handler held by the RewardHandler target; the
        // RewardItem itself is not used.
        RewardHandler rewardHandler = (RewardHandler) target;
        rewardHandler.handler.onUserEarnedReward();
    }

    @Override
    public boolean perform(View view, TouchAction action) {
        // Aims at the page before the one shown by the passed view and scrolls there smoothly on
        // the helper's pager. When user input is disabled nothing moves, but true is still
        // returned.
        int i = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 viewPager2 = (ViewPager2) ((PagerAccessibilityHelper) this.target).viewPager;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(i, true);
            return true;
        }
        return true;
    }

    @Override
    public FileChannel openChannel() throws IOException {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.target;
        // A stat size of -1 means the descriptor is not a regular file; it is closed before
        // throwing so it is not leaked.
        if (descriptor.getStatSize() == -1) {
            descriptor.close();
            throw new IllegalArgumentException(
                    "Not a file: " + descriptor);
        }
        // Closing the returned channel closes the auto-close stream and, with it, the descriptor.
        return new ParcelFileDescriptor.AutoCloseInputStream(descriptor)
                .getChannel();
    }

    /**
     * Synchronized on this instance. If cls is already a cls2, the result is cls2 alone; for
     * example Integer with Number gives [Number]. Otherwise each pair whose first type accepts cls
     * and whose second type is a cls2 adds its second type once, in list order. No match gives an
     * empty list.
     */
    public synchronized ArrayList findAssignableClasses(Class<?> cls, Class<?> cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            Iterator it = ((ArrayList) this.target).iterator();
            while (it.hasNext()) {
                android.util.Pair<Class<?>, Class<?>> pair = (android.util.Pair<Class<?>, Class<?>>) it.next();
                if (pair.first.isAssignableFrom(cls) && cls2.isAssignableFrom(pair.second) && !arrayList.contains(pair.second)) {
                    arrayList.add(pair.second);
                }
            }
        }
        return arrayList;
    }

    @Override
    public void onResult(Object obj) {
        // Reads the billing response code from the result intent. When the intent is null, null
        // extras are forwarded.
        ActivityResult activityResult = (ActivityResult) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) target;
        Intent intent = activityResult.getData();
        int i = zza.zzg(intent, "ProxyBillingActivityV2").getResponseCode();
        // Sends the response code and extras to the activity's result receiver only if one is set.
        ResultReceiver resultReceiver = proxyBillingActivityV2.OooOO0o;
        if (resultReceiver != null) {
            resultReceiver.send(i, intent == null ? null : intent.getExtras());
        }
        int i2 = activityResult.getResultCode();
        // Logs when the result code is not -1 or the response code is not 0; the activity finishes
        // in every case.
        if (i2 != -1 || i != 0) {
            zza.zzk("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + i2 + " and billing's responseCode: " + i);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public void onAdLoaded() {
        // Both branches store the loaded ad in the host's cache, keyed by the first text field.
        int i = this.type;
        if (i != 2) {
            MultiTaskRunnable2 request = (MultiTaskRunnable2) this.target;
            ((ActivityHost) request.thirdArg).cache.put(((TextFields) request.secondArg).first, (InterstitialOrRewardedAd) request.firstArg);
            return;
        }
        MultiTaskRunnable2 request = (MultiTaskRunnable2) this.target;
        ((ActivityHost) request.thirdArg).cache.put(((TextFields) request.secondArg).first, (InterstitialOrRewardedAd) request.firstArg);
    }
}
