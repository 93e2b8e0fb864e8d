/*
 * Routes many unrelated callbacks through one object: the `kind` chosen at construction and the
 * `target` object decide what each listener method does. Each callback casts `target` to the type
 * it expects, so an instance only works for the callbacks that match the object it was built with.
 * The rewarded-ad flow is split in two steps: OnRewardGranted raises a pending flag on the target,
 * and AfterAdShown later consumes that flag to grant chips or continue a download. The card
 * helpers share a ScoreStore target; sortByPriority feeds every card-choosing method.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.data.AdvertiseCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.utils.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class SpadesHolder
        implements Resolver, AdLoadedListener, OnUserEarnedRewardListener,
        JsonListener, OnCompleteListener,
        MenuBuilder.Callback, ResultObserver, AdvertiseCallback,
        Callback, com.bumptech.glide.load.Encoder, WebViewProviderFactory {

    public static SpadesHolder instance;

    // kind selects the behaviour of this instance; target holds the object it acts on.
    public final int kind;
    public Object target;

    private void hookOnAdLoaded() {}
    private void hookOnAdFailedToLoad() {}
    private void hookOnAdOpened() {}
    private void hookOnAdClosed() {}

    /**
     * Kind 2 gets an empty insertion-ordered set and kind 10 leaves `target` null. Every other
     * kind binds the ScoreStore singleton, which is what the card helpers below cast `target` to.
     */
    public SpadesHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.target = new LinkedHashSet<>();
                break;
            case 10:
                break;
            default:
                this.target = ScoreStore.getInstance();
                break;
        }
    }

    /**
     * The caller must pass a target whose type matches what the callbacks used with this kind cast
     * it to. Otherwise the ClassCastException only surfaces when that callback fires, not here.
     */
    public SpadesHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixed to kind 12. The store is null-checked before anything is built, and the provider uses
     * empty default creation extras; getViewModel relies on `target` being this provider.
     */
    public SpadesHolder(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory) {
        this.kind = 12;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "store");
        EmptyExtras defaultCreationExtras = EmptyExtras.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
        this.target = new ViewModelProviderImpl(store, factory, defaultCreationExtras);
    }

    /**
     * Fixed to kind 18. `target` becomes a list of seven constraints, four of which share the
     * network tracker with different arguments or constraint types; tryRemoveMatches iterates
     * exactly this list.
     */
    public SpadesHolder(TrackerSet trackers) {
        this.kind = 18;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackers, "trackers");
        StateTracker networkTracker = trackers.networkTracker;
        List constraints = kotlin.collections.CollectionsKt.listOf(new TrackedItem[]{
                new TrackerConstraint(trackers.chargingTracker, 0),
                new TrackerConstraint(trackers.batteryTracker),
                new TrackerConstraint(trackers.storageTracker, 4),
                new TrackerConstraint(networkTracker, 2),
                new TrackerConstraint(networkTracker, 3),
                new NetworkConstraint(networkTracker),
                new NetworkStateConstraint(networkTracker)});
        this.target = constraints;
    }

    /**
     * Does nothing for any kind; only the after-show and failure callbacks react.
     */
    @Override public void AdShown() {
        switch (kind) {
        }
    }

    /**
     * Kinds 13 and 16 act only when OnRewardGranted has set their pending flag. The flag is
     * cleared first, so a second call does nothing. Every other kind treats `target` as a
     * WinnerScreenSolo and navigates away whether or not a reward was earned.
     */
    @Override public void AfterAdShown() {
        switch (kind) {
            case 13: {
                VipStoreActivity vipStoreActivity= (VipStoreActivity) target;
                if (vipStoreActivity.rewardPending) {
                    vipStoreActivity.rewardPending = false;
                    // An index of -1 means no item is waiting to download. In that case the
                    // loading dialog is closed and the callback, if any, is told with an empty
                    // first argument and false.
                    int tableIndex = vipStoreActivity.pendingItemIndex;
                    if (tableIndex != -1) {
                        VipStoreActivity.downloadAssets( vipStoreActivity, tableIndex, vipStoreActivity.pendingItemName, vipStoreActivity.pendingCallback);
                    } else {
                        GameState2 gameManager = GameState2.getInstance();
                        Dialog loadingDialog = vipStoreActivity.dialog;
                        gameManager.getClass();
                        GameState2.dismissDialog( vipStoreActivity, loadingDialog);
                        BadgeListener callback = vipStoreActivity.pendingCallback;
                        if (callback != null) {
                            callback.onPurchased("", vipStoreActivity.pendingItemName, false);
                        }
                    }
                }
                break;
            }
            case 16: {
                WinnerScreen winnerScreen = (WinnerScreen) target;
                if (winnerScreen.gameState.isRewardPending) {
                    winnerScreen.gameState.isRewardPending = false;
                    // The button and its icon are disabled before chips are added, so neither can
                    // start a second reward.
                    winnerScreen.binding.watchVideoButton.setClickable(false);
                    winnerScreen.binding.watchVideoButton.setEnabled(false);
                    winnerScreen.binding.watchVideoIcon.setEnabled(false);
                    if (winnerScreen.isWinner) {
                        winnerScreen.gameState.logEvent("winning chips increase");
                        winnerScreen.binding.watchVideoButton.setImageResource(R.drawable.winnings_gray);
                    } else {
                        winnerScreen.gameState.logEvent("loss recover");
                        winnerScreen.binding.watchVideoButton.setImageResource(R.drawable.recover_gray);
                    }
                    GameState2 gameState = winnerScreen.gameState;
                    gameState.getClass();
                    // The reward is a percentage of the base, multiplied before dividing so
                    // integer division loses as little as possible. Example: winningBase 500 at 20
                    // percent gives 500*20/100 = 100 chips; a base of 7 at 20 percent gives
                    // 140/100 = 1.
                    long rewardAmount;
                    if (winnerScreen.isWinner) {
                        rewardAmount = (gameState.winningBase * PreferenceManager.getDoubleWinPercentage()) / 100L;
                    } else {
                        rewardAmount = (gameState.lossBase * PreferenceManager.getLostRecoverPercentage()) / 100L;
                    }
                    gameState.logEvent("Watch Video Winner");
                    // The new total is written, then read back into lastChips, so the game state
                    // mirrors what is stored before preferences are synced.
                    PreferenceManager.setChips(PreferenceManager.getChips() + rewardAmount);
                    gameState.lastChips = PreferenceManager.getChips();
                    AdTracker.getInstance().syncPreferences();
                    // The UI update is posted to the main thread with the same amount that was
                    // added.
                    winnerScreen.runOnUiThread(new VideoAd(winnerScreen, rewardAmount, 1));
                }
                break;
            }
            default: {
                WinnerScreenSolo winnerScreenSolo = (WinnerScreenSolo) target;
                // adCompleted is set before leaving. The destination depends on the static
                // isSpadesMode. NEW_TASK with CLEAR_TOP brings up the existing sub activity,
                // dropping the activities above it, and this screen then finishes.
                winnerScreenSolo.gameSettings.adCompleted = true;
                if (SpadesSubActivity.isSpadesMode) {
                    Intent intent = new Intent(winnerScreenSolo.getApplicationContext(), SpadesSubActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    winnerScreenSolo.startActivity(intent);
                    winnerScreenSolo.finish();
                } else {
                    Intent intent = new Intent(winnerScreenSolo.getApplicationContext(), BidwhistSubAct.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    winnerScreenSolo.startActivity(intent);
                    winnerScreenSolo.finish();
                    SpadesSubActivity.isSpadesMode = false;
                }
                break;
            }
        }
    }

    /**
     * For kinds 13 and 16 only the progress or loader is hidden, and any pending flag stays as it
     * was. The default branch navigates like AfterAdShown but never sets adCompleted.
     */
    @Override public void OnAdShownFailed(String error) {
        switch (kind) {
            case 13:
                VipStoreActivity vipStoreActivity= (VipStoreActivity) target;
                vipStoreActivity.gameState.hideProgress();
                break;
            case 16:
                WinnerScreen winnerScreen = (WinnerScreen) target;
                winnerScreen.gameState.hideLoader();
                break;
            default:
                if (SpadesSubActivity.isSpadesMode) {
                    WinnerScreenSolo winnerScreenSolo = (WinnerScreenSolo) target;
                    Intent intent = new Intent(winnerScreenSolo.getApplicationContext(), SpadesSubActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    winnerScreenSolo.startActivity(intent);
                    winnerScreenSolo.finish();
                } else {
                    WinnerScreenSolo winnerScreenSolo = (WinnerScreenSolo) target;
                    Intent intent = new Intent(winnerScreenSolo.getApplicationContext(), BidwhistSubAct.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    winnerScreenSolo.startActivity(intent);
                    winnerScreenSolo.finish();
                    SpadesSubActivity.isSpadesMode = false;
                }
                break;
        }
    }

    /**
     * Only records that the reward was earned; chips or downloads are granted later in
     * AfterAdShown once the ad has closed. Kinds other than 13 and 16 ignore this call.
     */
    @Override public void OnRewardGranted() {
        switch (kind) {
            case 13: {
                VipStoreActivity vipStoreActivity= (VipStoreActivity) target;
                vipStoreActivity.rewardPending = true;
                break;
            }
            case 16: {
                WinnerScreen winnerScreen = (WinnerScreen) target;
                winnerScreen.gameState.isRewardPending = true;
                break;
            }
            default:
                break;
        }
    }

    /**
     * The key is not consulted. Each call builds a new DataLoader over the Resources held in
     * `target`, using the always-match factory.
     */
    @Override public Matcher2 resolve(CacheLoaderRegistry key) {
        FileMatchFactory decode = FileMatchFactory.ALWAYS_MATCH;
        Resources resources = (Resources) target;
        return new DataLoader(resources, decode);
    }

    /**
     * Collects every constraint that is valid for the work record and whose checkSpec accepts its
     * own spec id. Returns true only when none matched; for example, two matches out of the seven
     * give false.
     */
    public boolean tryRemoveMatches(WorkSpec workRecord) {
        List<TrackedItem> items = (List) target;
        List<Object> matchedItems = new ArrayList();
        for (Object obj : items) {
            TrackedItem item = (TrackedItem) obj;
            item.getClass();
            if (item.isValid(workRecord) && item.checkSpec(item.spec.getId())) {
                matchedItems.add(obj);
            }
        }
        if (!matchedItems.isEmpty()) {
            EmptyCallback scheduler = EmptyCallback.getInstance();
            String i = ItemWrapperFactory.TAG;
            // The joined simple class names of the matched items are computed only when at least
            // one matched.
            kotlin.collections.CollectionsKt.joinToString(matchedItems, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1<Object, CharSequence>) item -> item.getClass().getSimpleName());
            scheduler.getClass();
        }
        return matchedItems.isEmpty();
    }

    /**
     * Copies the stream into the file through a 64 KiB buffer borrowed from the array pool in
     * `target`. Returns true only if the whole copy and the close succeed; on an IOException it
     * returns false and the file may hold partial data. This method does not close the input
     * stream.
     */
    @Override public boolean encode(Object model, File file, com.bumptech.glide.load.Options options) {
        InputStream stream = (InputStream) model;
        com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool = (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) target;
        int arrayPoolSize = 65536;
        byte[] buffer = (byte[]) byteArrayPool.get(arrayPoolSize, byte[].class);
        boolean success = false;
        OutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                // read returns -1 at end of stream; any shorter read writes only the bytes
                // actually filled.
                int bytesRead = stream.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, bytesRead);
            }
            fileOutputStream.close();
            success = true;
        } catch (IOException unused) {
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer goes back to the pool in every outcome, so the pool does not lose arrays
            // on failure.
            byteArrayPool.put(buffer);
        }
        return success;
    }

    /**
     * Refreshes both adapters and redraws the chips label from the stored total, then syncs
     * preferences. The data argument is cast to String, so a non-String value throws here.
     */
    @Override public void onSuccess(Object data) {
        String msg = (String) data;
        UsTourActivity activity = (UsTourActivity) target;
        activity.flagAdapter.notifyDataSetChanged();
        activity.adapter.notifyDataSetChanged();
        activity.binding.chipsBtn.setText(GameState2.getInstance().formatChips(PreferenceManager.getChips()));
        AdTracker.getInstance().syncPreferences();
    }

    /**
     * Performs the same refresh as onSuccess, so the screen shows the stored chips whether or not
     * the operation succeeded.
     */
    @Override public void onError(Throwable error) {
        error.printStackTrace();
        UsTourActivity activity = (UsTourActivity) target;
        activity.flagAdapter.notifyDataSetChanged();
        activity.adapter.notifyDataSetChanged();
        activity.binding.chipsBtn.setText(GameState2.getInstance().formatChips(PreferenceManager.getChips()));
        AdTracker.getInstance().syncPreferences();
    }

    /**
     * The SDK error is only printed; no UI or stored state changes.
     */
    @Override public void onError(SdkException error) {
        error.printStackTrace();
    }

    @Override public void onResponse(JSONObject response) {
        // Login and session state is reset before the response is parsed. A response missing data,
        // user_pic, cd or lupdt is ignored and leaves the stored state untouched.
        JSONObject checkedData = response.optJSONObject("data");
        if (checkedData == null || !checkedData.has("user_pic") || !checkedData.has("cd") || !checkedData.has("lupdt")) {
            return;
        }
        // Login mode is set to 0 again after resetSession, so it ends at 0 whatever resetSession
        // stores.
        PreferenceManager.setLoginMode(0);
        PreferenceManager.setSessionActive(true);
        PreferenceManager.setLastBackupTime(-1L);
        PreferenceManager.setLoginToken("");
        PreferenceManager.setSocialId("");
        PreferenceManager.resetSession();
        PreferenceManager.setLoginMode(0);
        try {
            // Any JSONException from here on is rethrown unchecked, so it reaches whoever calls
            // onResponse.
            JSONObject data = response.getJSONObject("data");
            PreferenceManager.openEditor();
            PreferenceManager.setUniqueId(data.optString("unique_id"));
            AdTracker.getInstance();
            PreferenceManager.setProfilePicUrl("https://api.example/" + data.getString("user_pic"));
            PreferenceManager.setCreatedDate(data.getString("cd"));
            PreferenceManager.setLastUpdateDate(data.getString("lupdt"));
            boolean hasGameData = data.has("game_data");
            // The cast happens even without game data, because the UI refresh at the end always
            // needs this activity.
            SpadesSubActivity activity = (SpadesSubActivity) target;
            if (hasGameData) {
                JSONObject gameData = data.getJSONObject("game_data");
                PreferenceManager.openEditor();
                PreferenceManager.setEmailId(gameData.optString("email_id"));
                // Missing numeric fields fall back to 0, so a game_data without Chips sets the
                // stored chips to 0. The user name falls back to "Guest".
                PreferenceManager.setChips(gameData.optLong("Chips"));
                PreferenceManager.setChips(gameData.optLong("Chips"));
                PreferenceManager.setUserName(gameData.optString("USERNAME", "Guest"));
                PreferenceManager.setPlayedSpades(gameData.optInt("played_spades"));
                PreferenceManager.setAdsRemoved(gameData.optBoolean("Ads_Remove"));
                PreferenceManager.setWinSpades(gameData.optInt("win_spades"));
                PreferenceManager.setPlayedWhist(gameData.optInt("played_whist"));
                PreferenceManager.setWinWhist(gameData.optInt("win_whist"));
                PreferenceManager.setBigWonWhist(gameData.optInt("big_won_whist"));
                PreferenceManager.setPlayedBidwhist(gameData.optInt("played_bidwhist"));
                PreferenceManager.setWinBidwhist(gameData.optInt("win_bidwhist"));
                PreferenceManager.setBigWonBidwhist(gameData.optInt("big_won_bidwhist"));
                PreferenceManager.setSpadesWonCount(gameData.optInt("spadeswon_Count"));
                int spadesWonClaimCount = gameData.optInt("spadeswon_Claim_Count");
                // This count goes straight through the shared editor opened by openEditor instead
                // of a setter, under the key shown.
                PreferenceManager.editor.putInt("quest_spadeswon_calim_life", spadesWonClaimCount);
                PreferenceManager.setWonCount(gameData.optInt("won"));
                PreferenceManager.setWonClaimCount(gameData.optInt("won_Claim_Count"));
                PreferenceManager.setWhistWonCount(gameData.optInt("whistwon_Count"));
                PreferenceManager.setWhistWonClaimCount(gameData.optInt("whistwon_Claim_Count"));
                PreferenceManager.setWhistBostonWonCount(gameData.optInt("whistBostonwon_Count"));
                PreferenceManager.setWhistBostonWonClaimCount(gameData.optInt("whistBostonwon_Claim_Count"));
                PreferenceManager.setBidwhistBostonWonCount(gameData.optInt("bidwhistBostonwon_Count"));
                PreferenceManager.setBidwhistBostonWonClaimCount(gameData.optInt("bidwhistBostonwon_Claim_Count"));
                PreferenceManager.setSpadeOnWonCount(gameData.optInt("Spadeonwon_Count"));
                PreferenceManager.setSpadeOnWonClaimCount(gameData.optInt("Spadeonwon_Claim_Count"));
                boolean hasTourData = gameData.has("us_tour_data");
                boolean hasSpadesTourData = gameData.has("us_tour_data_spades");
                // The loader runs only if at least one tour key is present, and the two flags tell
                // it which ones to read.
                if (hasTourData || hasSpadesTourData) {
                    // Tour data is restored in the background and reported on the main thread.
                    TourDataLoader task = new TourDataLoader(this, hasTourData, gameData, hasSpadesTourData, 4);
                    io.reactivex.Single source = io.reactivex.Single.fromCallable(task).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                    source.observeOn(mainScheduler).subscribe();
                }
            }
            // Synced is marked only after every stored field above has been written.
            AdTracker.getInstance().syncPreferences();
            PreferenceManager.setDataSynced(true);
            JSONObject responseData = response.getJSONObject("data");
            AdTracker.getInstance();
            // The picture URL is rebuilt from the response. If user_pic is empty, the stored value
            // is only the fixed prefix, and the default avatar is loaded with an empty path before
            // loadProfilePicture runs.
            PreferenceManager.setProfilePicUrl("https://api.example/" + responseData.getString("user_pic"));
            String profilePicUrl = PreferenceManager.getProfilePicUrl();
            AdTracker.getInstance();
            if (profilePicUrl.equals("https://api.example/") || PreferenceManager.getProfilePicUrl().isEmpty()) {
                GameState2.loadAvatar("", activity.layoutBinding.profileImage);
            }
            activity.gameManager.loadProfilePicture(activity.layoutBinding.profileImage, activity);
            activity.layoutBinding.nameText.setText(PreferenceManager.getUserName());
            // The name and chips labels read the values just stored, not the response itself.
            activity.layoutBinding.chipBtn.setText(activity.gameManager.formatChips(PreferenceManager.getChips()));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Both branches do the same thing: store the loaded ad in the host's cache under the first
     * text field of the second argument. `target` must be a MultiTaskRunnable2 whose three
     * arguments have these types.
     */
    @Override public void onAdLoaded() {
        switch (kind) {
            case 3: {
                MultiTaskRunnable2 request = (MultiTaskRunnable2) target;
                ((ActivityHost) request.thirdArg).cache.put(((TextFields) request.secondArg).first, (AdLoaderBase) request.firstArg);
                break;
            }
            default: {
                MultiTaskRunnable2 request = (MultiTaskRunnable2) target;
                ((ActivityHost) request.thirdArg).cache.put(((TextFields) request.secondArg).first, (AdLoaderBase) request.firstArg);
                break;
            }
        }
    }

    /**
     * Forwards the event to the handler without the reward item, so its amount and type are not
     * used.
     */
    @Override public void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardHandler) target).handler.onUserEarnedReward();
    }

    @Override public void onSubscribe(io.reactivex.disposables.Disposable handle) {
    }

    /**
     * Bridges a finished Task to a continuation. The exception is checked before cancellation, so
     * a cancelled task that also reports an exception resumes as a failure. Otherwise a cancelled
     * task cancels the continuation, and a completed one resumes with its result.
     */
    @Override public void onComplete(Task task) {
        Exception exception = task.getException();
        QueueOwner continuation = (QueueOwner) target;
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
            } else {
                continuation.resumeWith(task.getResult());
            }
        } else {
            Object obj = kotlin.ResultKt.createFailure(exception);
            continuation.resumeWith(obj);
        }
    }

    /**
     * Returning false leaves the item unhandled here.
     */
    @Override public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    /**
     * If the overflow menu is showing, the panel is reported closed. Otherwise the panel is
     * reported opened only when the window callback agrees to prepare it.
     */
    @Override public void onMenuModeChange(MenuBuilder menu) {
        ToolbarHost actionBar = (ToolbarHost) target;
        boolean overflowVisible = actionBar.decorToolbar.toolbar.isOverflowMenuShowing();
        android.view.Window.Callback callback = actionBar.windowCallback;
        if (overflowVisible) {
            callback.onPanelClosed(108, menu);
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }

    /**
     * GONE also removes the close button from layout, not just from view.
     */
    @Override public void onSuccess() {
        ParentHolder activity = (ParentHolder) target;
        activity.binding.closeButton.setVisibility(View.GONE);
    }

    /**
     * Builds the provider key from the class's Kotlin qualified name. A primitive array uses the
     * element's qualified name plus "Array", and any other array uses "kotlin.Array". Other
     * classes fall back to the canonical name, so a class a.b.MyModel gets
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.MyModel". Local and anonymous classes,
     * or any class whose canonical name is null, end in the IllegalArgumentException.
     */
    public androidx.lifecycle.ViewModel getViewModel(Class modelClass) {
        kotlin.jvm.internal.ClassReference info = ReflectionHelper.kotlinClass(modelClass);
        Class jClass = info.getJClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jClass, "jClass");
        String modelName;
        if (jClass.isAnonymousClass() || jClass.isLocalClass()) {
            modelName = null;
        } else if (jClass.isArray()) {
            Class elementType = jClass.getComponentType();
            if (elementType.isPrimitive()) {
                modelName = kotlin.jvm.internal.ClassReference.Companion.getClassQualifiedName(elementType);
                if (modelName != null) {
                    modelName = modelName + "Array";
                } else {
                    modelName = "kotlin.Array";
                }
            } else {
                modelName = "kotlin.Array";
            }
        } else {
            String known = kotlin.jvm.internal.ClassReference.Companion.getClassQualifiedName(jClass);
            modelName = known;
            modelName = known != null ? known : jClass.getCanonicalName();
        }
        if (modelName != null) {
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelName;
            return ((ViewModelProviderImpl) this.target).getViewModel(info, key);
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    /**
     * Feature names are returned as the provider gives them, with no wrapping.
     */
    @Override public String[] getFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    /**
     * This method and the two after it each wrap the provider's returned object into the named
     * boundary interface through DataHelper.wrap on every call.
     */
    @Override public StaticsBoundaryInterface getStatics() {
        WebViewProviderFactoryBoundaryInterface provider = (WebViewProviderFactoryBoundaryInterface) target;
        Class cls = StaticsBoundaryInterface.class;
        return (StaticsBoundaryInterface) DataHelper.wrap(cls, provider.getStatics());
    }

    @Override public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        WebViewProviderFactoryBoundaryInterface provider = (WebViewProviderFactoryBoundaryInterface) target;
        Class cls = WebViewProviderBoundaryInterface.class;
        return (WebViewProviderBoundaryInterface) DataHelper.wrap(cls, provider.createWebView(webView));
    }

    @Override public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        WebViewProviderFactoryBoundaryInterface provider = (WebViewProviderFactoryBoundaryInterface) target;
        Class cls = WebkitToCompatConverterBoundaryInterface.class;
        return (WebkitToCompatConverterBoundaryInterface) DataHelper.wrap(cls, provider.getWebkitToCompatConverter());
    }

    /**
     * Orders cards by a fixed table of numbers, keeping cards with equal numbers in their input
     * order and dropping any card whose number is not in the table. With firstFlag set, [13, 16,
     * 2, 14] becomes [14, 2, 13, 16]; without it, the same cards become [16, 14, 2, 13]. The list
     * is scanned once for each of the 15 table entries.
     */
    public ArrayList sortByPriority(ArrayList cards) {
        ArrayList sortedCards = new ArrayList();
        ScoreStore game;
        int[] numbers;
        game = (ScoreStore) this.target;
        if (game.firstFlag) {
            numbers = new int[]{14, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 16, 15};
        } else {
            numbers = new int[]{16, 15, 14, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};
        }
        int length = numbers.length;
        for (int i = 0; i < length; i = i + 1) {
            int pref = numbers[i];
            Iterator card = cards.iterator();
            while (card.hasNext()) {
                VersionTag readVersion = (VersionTag) card.next();
                if (readVersion.number == pref) {
                    sortedCards.add(readVersion);
                }
            }
        }
        return sortedCards;
    }

    /**
     * Keeps cards whose prefix equals the suit. When the suit is the store's secondaryCode, cards
     * with prefix "J" are kept too, so they join that group. Input order is preserved.
     */
    public ArrayList filterBySuit(String suit, ArrayList cards) {
        VersionTag readVersion;
        ArrayList suitCards = new ArrayList();
        ScoreStore game;
        game = (ScoreStore) this.target;
        Iterator cardIterator = cards.iterator();
        while (cardIterator.hasNext()) {
            readVersion = (VersionTag) cardIterator.next();
            if (readVersion.prefix.equals(suit) || (suit.equals(game.secondaryCode) && readVersion.prefix.equals("J"))) {
                suitCards.add(readVersion);
            }
        }
        return suitCards;
    }

    /**
     * Cards must be non-empty. If the top priority card has number 2 and the store holds a 14 of
     * its prefix, that card's text is returned. Otherwise the second card in input order (not
     * sorted order) is tried the same way, and failing both, the lowest priority card's text is
     * returned.
     */
    public String getBestSuit(ArrayList cards) {
        if (getFirstByPriority(cards).number == 2) {
            String name = getFirstByPriority(cards).prefix;
            if (((ScoreStore) target).containsCard(14, name)) {
                VersionTag pref = getFirstByPriority(cards);
                return pref.text;
            } else if (cards.size() > 1 && ((ScoreStore) target).containsCard(14, ((VersionTag) cards.get(1)).prefix)) {
                VersionTag pref = (VersionTag) cards.get(1);
                return pref.text;
            }
        }
        VersionTag readVersion = pickOne(cards);
        return readVersion.text;
    }

    /**
     * Throws when no card has a number in the priority table, because the sorted list is then
     * empty.
     */
    public VersionTag getFirstByPriority(ArrayList cards) {
        VersionTag firstCard = (VersionTag) sortByPriority(cards).get(0);
        return firstCard;
    }

    /**
     * The first card in input order sets the lead prefix. If it is the secondaryCode, the top
     * secondary card wins. Otherwise, with firstFlag set, the top lead card wins; without it, the
     * top secondary card wins if any exists, else the top lead card. Example: a lead of prefix X
     * with no secondary cards returns the highest priority X card.
     */
    public VersionTag pickBestCard(ArrayList cards) {
        ArrayList sortedCards;
        VersionTag firstByPriority = (VersionTag) cards.get(0);
        ScoreStore game = (ScoreStore) this.target;
        ArrayList matchingCards = filterBySuit(game.secondaryCode, cards);
        VersionTag bestCard;
        if (firstByPriority.prefix.equals(game.secondaryCode)) {
            sortedCards = sortByPriority(matchingCards);
            bestCard = (VersionTag) sortedCards.get(0);
        } else {
            sortedCards = filterBySuit(firstByPriority.prefix, cards);
            if (game.firstFlag) {
                sortedCards = sortByPriority(sortedCards);
                bestCard = (VersionTag) sortedCards.get(0);
            } else if (!matchingCards.isEmpty()) {
                sortedCards = sortByPriority(matchingCards);
                bestCard = (VersionTag) sortedCards.get(0);
            } else {
                sortedCards = sortByPriority(sortedCards);
                bestCard = (VersionTag) sortedCards.get(0);
            }
        }
        cards.toString();
        return bestCard;
    }

    /**
     * Splits cards into four groups by prefix, ignoring other prefixes. For sizes 1 to 3 in turn,
     * it pools every group of exactly that size. In eleven mode the first pool's best-suit text
     * becomes a new card. Otherwise the pool's lowest priority card is returned unless it is a 14,
     * or a 2 whose prefix's 14 is held, in which case the next size is tried. Example: one K card
     * and two F cards pool just the K card first.
     */
    public VersionTag chooseCard(ArrayList cards, boolean isEleven) {
        VersionTag readVersion;
        ArrayList kings = new ArrayList();
        ArrayList fives = new ArrayList();
        ArrayList lNums = new ArrayList();
        ArrayList sNums = new ArrayList();
        Iterator sortIterator = cards.iterator();
        while (sortIterator.hasNext()) {
            readVersion = (VersionTag) sortIterator.next();
            String name = readVersion.prefix;
            name.getClass();
            switch (name) {
                case "L":
                    lNums.add(readVersion);
                    break;
                case "F":
                    fives.add(readVersion);
                    break;
                case "S":
                    sNums.add(readVersion);
                    break;
                case "K":
                    kings.add(readVersion);
                    break;
                default:
                    break;
            }
        }
        // Groups of four or more cards never form a pool and are reached only through the
        // fallback.
        for (int stage = 1; stage < 4; stage = stage + 1) {
            ArrayList combined = new ArrayList();
            if (kings.size() == stage) {
                combined.addAll(kings);
            }
            if (fives.size() == stage) {
                combined.addAll(fives);
            }
            if (lNums.size() == stage) {
                combined.addAll(lNums);
            }
            if (sNums.size() == stage) {
                combined.addAll(sNums);
            }
            if (!combined.isEmpty()) {
                if (isEleven) {
                    getBestSuit(combined);
                    VersionTag card = new VersionTag(getBestSuit(combined));
                    return card;
                } else {
                    VersionTag pref = pickOne(combined);
                    if (pref.number != 14 && (pref.number != 2 || !((ScoreStore) target).containsCard(14, pref.prefix))) {
                        return pref;
                    } else {
                        continue;
                    }
                }
            }
        }
        pickOne(cards);
        // Fallback when no pool produced a card: the lowest priority card of the whole hand.
        VersionTag fallback = pickOne(cards);
        return fallback;
    }

    /**
     * Compares the card at the position with pickBestCard's choice using VersionTag.equals.
     */
    public boolean isSameCardAt(int position, ArrayList cards) {
        VersionTag readVersion = (VersionTag) cards.get(position);
        boolean sameCard = readVersion.equals(pickBestCard(cards));
        return sameCard;
    }

    /**
     * Returns the last card after sorting, that is the lowest priority one. With firstFlag clear,
     * [14, 5, 16] sorts to [16, 14, 5] and gives 5. Throws NoSuchElementException when no card
     * survives the sort.
     */
    public VersionTag pickOne(ArrayList cards) {
        ArrayList sortedCards = sortByPriority(cards);
        VersionTag readVersion = (VersionTag) kotlin.collections.CollectionsKt.last(sortedCards);
        return readVersion;
    }
}
