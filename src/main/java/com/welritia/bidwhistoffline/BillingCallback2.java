/*
 * A multi-role callback whose role is fixed by the constructor that built it: the untyped target
 * and extra fields hold that role's collaborators and are cast on every use. Roles include
 * purchase callbacks for the subscription screen, an action mode wrapper that delegates to another
 * callback while driving a popup holder, a registry of string-keyed registration lists, a cache of
 * Glide request managers per lifecycle, a billing event logger and a bitmap decode check. type
 * only matters to onBid and onMessage, which branch on it. A method called on an instance built
 * for another role fails with ClassCastException, so callers must pair methods with the matching
 * constructor.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.ExceptionCatchingInputStream;
import com.bumptech.glide.util.Util;
import com.database.UsTourRoomDatabase;
import com.database.UsTourRoomDatabaseSpades;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.gms.internal.play_billing.zzjz;
import com.google.android.gms.internal.play_billing.zzkd;
import com.google.android.gms.internal.play_billing.zzku;
import com.google.android.gms.internal.play_billing.zzli;
import com.google.android.gms.internal.play_billing.zzlk;
import com.google.android.gms.internal.play_billing.zzlq;
import com.melsatro.OnDialogClick;
import com.utils.PreferenceManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class BillingCallback2 implements PurchaseCallback, BidListener, ActionMode.Callback, OnDialogClick, DecodeCallbacks {
    /**
     * Set by each constructor: 10 for the registry, 12 for the logger and 7 for the request
     * manager cache; the other two constructors take it from the caller, and only 2 gets its own
     * branch.
     */
    public final int type;
    /**
     * Main collaborator, whose runtime type depends on the role, for example BidwhistSubAct,
     * PopupWindowHolder, the registry HashMap, BillingLogger or NetworkHelper.
     */
    public final Object target;
    /**
     * Second collaborator: the wrapped ActionMode.Callback, the ordered key list of the registry,
     * the lifecycle-to-RequestManager map, the zzku attached to logged events, or a Boolean or
     * message string.
     */
    public Object extra;

    public BillingCallback2() {
        this.type = 10;
        this.extra = new ArrayList();
        this.target = new HashMap();
    }

    /**
     * Puts the first object in extra and the second in target, the reverse of the (int, Object,
     * Object) constructor; the boolean is not read.
     */
    public BillingCallback2(Object obj, int i, Object obj2, boolean z) {
        this.type = i;
        this.extra = obj;
        this.target = obj2;
    }

    public BillingCallback2(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.extra = obj2;
    }

    public BillingCallback2(Context context, zzku zzkuVar) {
        this.type = 12;
        BillingLogger logger = new BillingLogger();
        // Any Throwable during transport setup only marks the logger as failed, so this
        // constructor always completes and logging calls can still be made.
        try {
            TransportRuntime.initialize(context);
            Transport<zzlk> transport = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE).getTransport("PLAY_BILLING_LIBRARY", zzlk.class, Encoding.of("proto"), new AdRequest2(14));
            logger.transport = transport;
        } catch (Throwable e) {
            logger.failed = true;
        }
        this.target = logger;
        this.extra = zzkuVar;
    }

    /**
     * The request manager cache starts with an empty map, filled lazily by getRequestManager.
     */
    public BillingCallback2(NetworkHelper networkHelper) {
        this.type = 7;
        this.extra = new HashMap();
        this.target = networkHelper;
    }

    private final void ignoreFailure(SdkException delta) {
    }

    @Override // com.welritia.bidwhistoffline.PurchaseCallback
    public final void restorePurchases() {
        // Queries only the remove-ads product. It runs at once when the billing manager is ready;
        // otherwise it waits for a new connection.
        BillingManager mBillingClient = ((BidwhistSubAct) this.target).adLoader;
        List<String> asList = Collections.singletonList("bidwhistofflineremoveads1");
        CallbackDispatcher3 callbackDispatcher33 = new CallbackDispatcher3(this, 3);
        mBillingClient.getClass();
        GameEventTask iabAsyncInAppUpdateTask = new GameEventTask(mBillingClient, 4, asList, callbackDispatcher33);
        if (mBillingClient.isReady) {
            iabAsyncInAppUpdateTask.run();
        } else {
            mBillingClient.billingClient.startConnection(new BillingStateListener(0, mBillingClient, iabAsyncInAppUpdateTask));
        }
    }

    /**
     * The wrapped callback is told first; then the popup is faded out, the support callback is
     * notified and the holder's mode and popup are torn down.
     */
    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        ((ActionMode.Callback) this.extra).onDestroyActionMode(actionMode);
        PopupWindowHolder popupWindowHolder = (PopupWindowHolder) this.target;
        if (popupWindowHolder.popupWindow != null) {
            // The pending hide runnable is removed only when a popup window exists.
            popupWindowHolder.window.getDecorView().removeCallbacks(popupWindowHolder.hideAction);
        }
        View view = popupWindowHolder.contentView;
        if (view != null) {
            // A running fade is cancelled before a new one replaces it, so two animations never
            // drive the same view's alpha.
            ViewPropertyAnimatorCompat previous = popupWindowHolder.animationItem;
            if (previous != null) {
                previous.cancel();
            }
            ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
            animation.alpha(0.0f);
            popupWindowHolder.animationItem = animation;
            animation.setListener(new PopupAnimationListener(this, 2));
        }
        ((AppCompatCallback) popupWindowHolder.supportCallback).onSupportActionModeFinished(popupWindowHolder.actionMode);
        // Cleared only after the support callback has been handed the finished mode.
        popupWindowHolder.actionMode = null;
        InsetsHelper.requestInsets(popupWindowHolder.anchor);
        popupWindowHolder.finishPopup();
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        return ((ActionMode.Callback) this.extra).onCreateActionMode(actionMode, menu);
    }

    /**
     * Only type 2 reacts: the error is printed and reported against the ResponseListener held in
     * extra; every other type ignores it.
     */
    @Override
    public final void onBid(SdkException delta) {
        switch (this.type) {
            case 2:
                delta.printStackTrace();
                ResponseListener responseListener = (ResponseListener) this.extra;
                ((AdTracker) this.target).getClass();
                AdTracker.reportError(responseListener);
                return;
            default:
                return;
        }
    }

    /**
     * Codes follow BillingResult.responseCodeName: 1 is USER_CANCELED and shows a retry dialog, 7
     * is ITEM_ALREADY_OWNED and records remove-ads as bought; any other code does nothing here.
     */
    @Override // com.welritia.bidwhistoffline.PurchaseCallback
    public final void onPurchaseResult(int i) {
        BidwhistSubAct bidwhistSubAct = (BidwhistSubAct) this.target;
        if (i == 1) {
            BidwhistSubAct.showInfoDialog(bidwhistSubAct, "Try Again", "You cancelled this purchase.\nPlease try again!");
        }
        if (i == 7) {
            Dialog dialog = bidwhistSubAct.removeAdsDialog;
            if (dialog != null && dialog.isShowing()) {
                bidwhistSubAct.removeAdsDialog.dismiss();
            }
            PreferenceManager.setRemoveAdPurchasedFlag();
            PreferenceManager.setRemoveAdPurchased(true);
            BidwhistSubAct.showInfoDialog(bidwhistSubAct, bidwhistSubAct.getApplicationContext().getResources().getString(R.string.restore), bidwhistSubAct.getApplicationContext().getResources().getString(R.string.remove_ads_successfully));
            // The dashboard is only notified when its static handler is non-null.
            Handler handler = DashBoard.handler;
            if (handler != null) {
                handler.sendEmptyMessage(2028);
            }
        }
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return ((ActionMode.Callback) this.extra).onActionItemClicked(actionMode, menuItem);
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Insets are requested before the wrapped callback prepares the menu.
        InsetsHelper.requestInsets(((PopupWindowHolder) this.target).anchor);
        return ((ActionMode.Callback) this.extra).onPrepareActionMode(actionMode, menu);
    }

    @Override
    public final void rewind() {
        // The mark limit is raised to the whole current buffer while the stream's own monitor is
        // held.
        RecyclingBufferedInputStream recyclingBufferedInputStream = (RecyclingBufferedInputStream) this.extra;
        synchronized (recyclingBufferedInputStream) {
            recyclingBufferedInputStream.markLimit = recyclingBufferedInputStream.buffer.length;
        }
    }

    /**
     * Records the key once in the ordered key list, then returns the live list stored for it,
     * creating an empty one on first request; additions to that list are what findMatching later
     * walks.
     */
    public final synchronized List getListFor(String str) {
        if (!((ArrayList) this.extra).contains(str)) {
            ((ArrayList) this.extra).add(str);
        }
        List list = (List) ((HashMap) this.target).get(str);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.target).put(str, list);
        }
        return list;
    }

    @Override // com.welritia.bidwhistoffline.PurchaseCallback
    public final void onPurchasesUpdated(List list) {
        // In this role extra is a Boolean; when it is false an open remove-ads dialog is
        // dismissed.
        boolean booleanValue = ((Boolean) this.extra).booleanValue();
        BidwhistSubAct bidwhistSubAct = (BidwhistSubAct) this.target;
        if (!booleanValue) {
            Dialog dialog = bidwhistSubAct.removeAdsDialog;
            if (dialog != null && dialog.isShowing()) {
                bidwhistSubAct.removeAdsDialog.dismiss();
            }
        }
        // When cachedBoolean is false the purchases are not scanned; the assignment at the end
        // sets it true, so the following call does scan.
        if (bidwhistSubAct.cachedBoolean && list != null && !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Purchase next = (Purchase) iterator.next();
                // Only the first SKU of each purchase is compared, ignoring case, and the purchase
                // must also be acknowledged before remove-ads is recorded.
                if (next.getSkus().get(0).equalsIgnoreCase("bidwhistofflineremoveads1") && next.isAcknowledged()) {
                    PreferenceManager.setRemoveAdPurchasedFlag();
                    PreferenceManager.setRemoveAdPurchased(true);
                }
            }
        }
        bidwhistSubAct.cachedBoolean = Boolean.TRUE;
    }

    /**
     * Returns one RequestManager per lifecycle key, cached in extra; on a miss it builds one over
     * a KeyTracker for that lifecycle and a NetworkHelper node tied to this and the fragment
     * manager, stores it, registers a KeyListener and starts it at once when z is true. A cached
     * manager is returned without being started again, and both asserts throw off the main thread.
     */
    public final RequestManager getRequestManager(Context context, com.bumptech.glide.Glide glide, androidx.lifecycle.Lifecycle modelKey, androidx.fragment.app.FragmentManager manager, boolean z) {
        Util.assertMainThread();
        Util.assertMainThread();
        HashMap hashMap = (HashMap) this.extra;
        RequestManager builder = (RequestManager) hashMap.get(modelKey);
        if (builder == null) {
            KeyTracker lifecycleLifecycle = new KeyTracker(modelKey);
            NetworkHelper treeNode = new NetworkHelper(this, manager);
            NetworkHelper requestManagerTreeNode = (NetworkHelper) this.target;
            requestManagerTreeNode.getClass();
            RequestManager builder2 = new RequestManager(glide, lifecycleLifecycle, treeNode, context);
            hashMap.put(modelKey, builder2);
            lifecycleLifecycle.addListener(new KeyListener(this, modelKey));
            if (z) {
                builder2.onStart();
            }
            return builder2;
        }
        return builder;
    }

    @Override
    public final void deliverBitmap(Bitmap bitmap, BitmapPool2 bitmapPool2) {
        // The wrapped stream records an IOException raised during the decode; when none was
        // recorded the bitmap is left alone.
        IOException iOException = ((ExceptionCatchingInputStream) this.target).getException();
        if (iOException != null) {
            if (bitmap != null) {
                // The decoded bitmap goes back to the pool before the error escapes, so it is not
                // lost when the caller never receives it.
                bitmapPool2.release(bitmap);
            }
            // the load error is rethrown without being declared
            throw BillingCallback2.<RuntimeException>sneakyThrow(iOException);
        }
    }

    /**
     * For type 2 a non-null reply is decrypted and passed on, and a null reply is reported as an
     * error; every other type treats the message as a completed account deletion and resets local
     * state.
     */
    @Override
    public final void onMessage(String str) {
        Object obj = this.target;
        switch (this.type) {
            case 2:
                ResponseListener responseListener = (ResponseListener) this.extra;
                if (str != null) {
                    responseListener.onResponse(GameState.getInstance().decryptAes(str, true));
                    return;
                }
                ((AdTracker) obj).getClass();
                AdTracker.reportError(responseListener);
                return;
            default:
                Toast.makeText((Activity) this.extra, "Account Deleted Successfully", 0).show();
                NewSettingScreen newSettingScreen = (NewSettingScreen) obj;
                GameState2 bVar3 = newSettingScreen.appUtils;
                bVar3.continueCounter = 0;
                bVar3.shareCounter = 0;
                SimpleDateFormat simpleDateFormat = PreferenceManager.dateFormat;
                // commit writes synchronously, so the whole preference file is empty before the
                // PreferenceManager setters below run.
                SharedPreferences.Editor edit = newSettingScreen.getSharedPreferences("bidwhistOfflinePreference", 0).edit();
                edit.clear();
                edit.commit();
                PreferenceManager.setEarnReward(0);
                GameState2 bVar4 = PreferenceManager.stateHolder;
                bVar4.continueCounter = 0;
                bVar4.shareCounter = 0;
                PreferenceManager.setUniqueId("");
                // Drops the shared billing manager reference along with the other per-account
                // state.
                BillingManager.instance = null;
                // The login screen is opened and this screen finished before the remaining cleanup
                // runs.
                Intent intent = new Intent(newSettingScreen, LoginActivity.class);
                intent.addFlags(67141632);
                newSettingScreen.startActivity(intent);
                newSettingScreen.finish();
                // Runs in the background on the io scheduler; its result is not observed.
                io.reactivex.Single.fromCallable(new StartupTask2(1)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
                ArrayList<Bitmap> arrayList = newSettingScreen.appUtils.northHand;
                if (arrayList != null) {
                    arrayList.clear();
                }
                ArrayList<Bitmap> arrayList2 = newSettingScreen.appUtils.southHand;
                if (arrayList2 != null) {
                    arrayList2.clear();
                }
                // The database instances are fetched again after the reset.
                PreferenceManager.roomDatabase = UsTourRoomDatabase.getInstance(newSettingScreen);
                PreferenceManager.roomDatabaseSpades = UsTourRoomDatabaseSpades.getInstance(newSettingScreen);
                return;
        }
    }

    /**
     * Walks the keys in the order getListFor first saw them and collects each registration's
     * handled class when observed is cls or a supertype of it and handled is cls2 or a subtype of
     * it, keeping the first occurrence only. Example: a registration with observed Object and
     * handled String, queried with Integer and CharSequence, adds String once.
     */
    public final synchronized ArrayList findMatching(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();

        for (String str : (List<String>) this.extra) {
            List list = (List) ((HashMap) this.target).get(str);
            if (list != null) {
                for (Registration registration : (List<Registration>) list) {
                    if (registration.observed.isAssignableFrom(cls)) {
                        Class<?> cls3 = registration.handled;
                        if (cls2.isAssignableFrom(cls3) && !arrayList.contains(cls3)) {
                            arrayList.add(registration.handled);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * A null event is ignored; otherwise the event is wrapped with the zzku from extra and sent,
     * and any failure is logged as a warning instead of propagating.
     */
    public final void logEvent(zzjz input) {
        if (input == null) {
            return;
        }
        try {
            zzli zzli = zzlk.zzc();
            zzku zzku = (zzku) this.extra;
            zzli.zzo(zzku);
            zzli.zza(input);
            ((BillingLogger) this.target).log((zzlk) zzli.zzf());
        } catch (Throwable throwable) {
            BillingLogEvents.warn("BillingLogger", "Unable to log.", throwable);
        }
    }

    /**
     * Builds the same wrapper as logEvent but carries a zzlq purchase event; failures are only
     * logged.
     */
    public final void logPurchaseEvent(zzlq zzlq) {
        try {
            BillingLogger logger = (BillingLogger) this.target;
            zzli zzli = zzlk.zzc();
            zzli.zzo((zzku) this.extra);
            zzli.zzp(zzlq);
            logger.log((zzlk) zzli.zzf());
        } catch (Throwable th) {
            BillingLogEvents.warn("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * A null error event is ignored; failures while building or sending are only logged.
     */
    public final void logErrorEvent(zzkd zzkd) {
        if (zzkd == null) {
            return;
        }
        try {
            zzli i = zzlk.zzc();
            zzku zzku2 = (zzku) this.extra;
            i.zzo(zzku2);
            i.zzm(zzkd);
            ((BillingLogger) this.target).log((zzlk) i.zzf());
        } catch (Throwable e) {
            BillingLogEvents.warn("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Opens the chip shop only when the dialog's message held in extra equals the out-of-chips
     * text, ignoring case; other messages do nothing.
     */
    @Override // com.melsatro.OnDialogClick
    public final void onClick() {
        Context context = (PlayWithFriends) this.target;
        String string = context.getApplicationContext().getResources().getString(R.string.out_of_chips);
        if (((String) this.extra).equalsIgnoreCase(string)) {
            context.startActivity(new Intent(context, New_BuyChips.class));
        }
    }

    /**
     * The cast to T is erased at run time, so a checked exception leaves without a throws clause;
     * the RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
