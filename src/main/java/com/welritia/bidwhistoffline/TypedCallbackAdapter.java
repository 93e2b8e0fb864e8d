/*
 * Serves as one callback object for many interfaces: kind picks the branch, and target holds the
 * object each callback acts on, cast to the type that callback needs, so a method called on an
 * adapter built with another target fails with ClassCastException. The card helpers read a
 * ScoreStore target to find a trick's winning card or choose a card to play. The ad callbacks
 * drive VipStoreActivity, WinnerScreen and WinnerScreen_online through reward flags set in
 * OnRewardGranted and consumed in AfterAdShown.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.data.AdvertiseCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.play_billing.zza;
import com.utils.PreferenceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public class TypedCallbackAdapter implements ByteUpdater, AdLoadedListener, OnUserEarnedRewardListener, trickFrame, FileChannelProvider, Resolver, UriFileResolver, DigestUpdater, ViewActionListener, AdvertiseCallback, Callback, ViewEventHandler {
    public static TypedCallbackAdapter instance;
    public final int kind;
    public final Object target;

    public TypedCallbackAdapter(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Kind 11 gets a fresh 8-byte buffer, exactly one long, for update; kind 5 gets a concurrent
     * map; every other kind shares the ScoreStore singleton.
     */
    public TypedCallbackAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                this.target = new ConcurrentHashMap();
                return;
            case 11:
                this.target = ByteBuffer.allocate(8);
                return;
            default:
                this.target = ScoreStore.getInstance();
                return;
        }
    }

    public TypedCallbackAdapter(Function1 produceNewData) {
        this.kind = 0;
        // The cast fails with ClassCastException unless the function is a Kotlin Lambda.
        this.target = (Lambda) produceNewData;
    }

    private final void reset() {
    }

    private final void release() {
    }

    private final void dispose() {
    }

    private final void recycle() {
    }

    /**
     * Sorts the caller's list in place by VersionTag's natural order and takes the last element;
     * an empty list throws IndexOutOfBoundsException.
     */
    public static VersionTag max(ArrayList<VersionTag> arrayList) {
        Collections.sort(arrayList);
        return arrayList.get(arrayList.size() - 1);
    }

    /**
     * Also sorts the caller's list in place, so callers see it reordered; empty input throws.
     */
    public static VersionTag min(ArrayList<VersionTag> arrayList) {
        Collections.sort(arrayList);
        return arrayList.get(0);
    }

    /**
     * Takes the first card as the lead and returns the winning card without reordering the hand.
     * Example with secondaryCode S and firstFlag false: K5, K9, S2 gives K5, then K9 as a higher
     * card of the same suit, then S2.
     */
    public VersionTag selectTrump(ArrayList<VersionTag> hand) {
        VersionTag leadTag = hand.get(0);

        ScoreStore scoreStore = (ScoreStore) this.target;
        VersionTag maxTag;

        // Highest card of the lead suit wins
        if (scoreStore.firstFlag) {
            // A leading J hands the lead to the second card, so a one-card hand starting with J
            // throws IndexOutOfBoundsException.
            if (leadTag.prefix.equals("J"))
                leadTag = hand.get(1);

            maxTag = leadTag;
            for (VersionTag next : hand) {
                if (next.prefix.equals(leadTag.prefix))
                    if (next.number > maxTag.number)
                        maxTag = next;
            }

        }
        // Trumps and jokers beat the lead suit
        else {
            maxTag = leadTag;
            for (VersionTag nextTag : hand) {

                // When the lead is not a trump or J, the first trump or J replaces a non-trump
                // winner, and later ones need a strictly higher number.
                if (!leadTag.prefix.equals(scoreStore.secondaryCode)
                        && !leadTag.prefix.equals("J")) {
                    if (nextTag.prefix.equals(scoreStore.secondaryCode)
                            || nextTag.prefix.equals("J")) {

                        if (!((maxTag.prefix.equals(scoreStore.secondaryCode)
                                || maxTag.prefix.equals("J")) && nextTag.number <= maxTag.number))
                            maxTag = nextTag;
                    } else if (nextTag.number > maxTag.number) {
                        // A non-trump card only displaces a winner of its own suit, so off-suit
                        // discards never win.
                        if (nextTag.prefix.equals(maxTag.prefix)
                                && !(maxTag.prefix.equals(scoreStore.secondaryCode)
                                && maxTag.prefix.equals("J"))) {
                            maxTag = nextTag;
                        }
                    }
                } else if (nextTag.prefix.equals(scoreStore.secondaryCode)
                        || nextTag.prefix.equals("J")) {
                    if (nextTag.number > maxTag.number)
                        maxTag = nextTag;
                }
            }
        }
        return maxTag;
    }

    /**
     * When the highest card is a 13, returns it if containsCard(14, its suit) holds, else the card
     * at index 1 if the same check holds for that card's suit, else the lowest card; any other
     * highest number returns the lowest. max sorts in place, so index 1 is the second-lowest card.
     */
    public VersionTag pickPreferredWinner(ArrayList<VersionTag> cards) {
        if (max(cards).number == 13) {
            String highestTag = max(cards).prefix;
            if (((ScoreStore) this.target).containsCard(14, highestTag)) return max(cards);
            else if (cards.size() > 1 && ((ScoreStore) this.target).containsCard(14, cards.get(1).prefix))
                return cards.get(1);
            else return min(cards);
        } else return min(cards);
    }

    public VersionTag pickByGroupSize(ArrayList<VersionTag> cards, boolean b) {

        ArrayList<VersionTag> kArray = new ArrayList<>();
        ArrayList<VersionTag> fArray = new ArrayList<>();
        ArrayList<VersionTag> lArray = new ArrayList<>();
        ArrayList<VersionTag> sArray = new ArrayList<>();

        // Cards with any prefix besides F, K, L and S join no group but can still be returned by
        // the final fallback.
        for (VersionTag card : cards) {

            switch (card.prefix) {
                case "F" -> fArray.add(card);
                case "K" -> kArray.add(card);
                case "L" -> lArray.add(card);
                case "S" -> sArray.add(card);
            }
        }

        // Try the shortest suits first, from one to three cards
        for (int j = 1; j < 4; j++) {
            // Suits of equal length are merged, so the lowest card across all of them is the
            // candidate.
            ArrayList<VersionTag> cardsToMultiCut = new ArrayList<>();
            if (kArray.size() == j) cardsToMultiCut.addAll(kArray);
            if (fArray.size() == j) cardsToMultiCut.addAll(fArray);
            if (lArray.size() == j) cardsToMultiCut.addAll(lArray);
            if (sArray.size() == j) cardsToMultiCut.addAll(sArray);

            if (!cardsToMultiCut.isEmpty()) {

                if (b) {
                    return min(cardsToMultiCut);
                }

                VersionTag candiCard = min(cardsToMultiCut);
                String hint = candiCard.prefix;
                int value = candiCard.number;

                // Without b, a 14 moves on to the next length, a 13 is taken only when
                // containsCard(14, suit) is false, and a 12 when either the 14 or the 13 is
                // missing; any other number also moves on. Example: a lone K13 with no K 14
                // recorded is returned at length 1.
                if (value == 14) continue;
                else if (value == 13) {
                    if (!((ScoreStore) this.target).containsCard(14, hint)) return candiCard;
                } else if (value == 12) {
                    if (!((ScoreStore) this.target).containsCard(14, hint) || !((ScoreStore) this.target).containsCard(13, hint)) {
                        return candiCard;
                    }
                }

            }
        }
        // When no length from one to three yields a card, the lowest card of the whole hand is
        // played.
        return min(cards);
    }

    public void hideKeyboard() {

        // Does nothing for a null target; otherwise asks the input method service to hide the
        // keyboard for the view's window.
        View view = (View) this.target;
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    public boolean equalsTop(int index, ArrayList<VersionTag> cardsOnHand) {
        VersionTag selected = cardsOnHand.get(index);
        // True when the card at index is the one selectTrump picks as the hand's winner, compared
        // with VersionTag.equals.
        VersionTag top = selectTrump(cardsOnHand);
        return selected.equals(top);
    }

    @Override
    public void AdShown() {
        switch (kind) {
            default:
        }
    }

    @Override
    public Matcher2 resolve(CacheLoaderRegistry cacheLoaderRegistry) {
        return new UriModelLoader(this);
    }

    @Override
    public void OnRewardGranted() {
        // Only sets a flag that AfterAdShown reads to decide whether to pay out; kind 16 records
        // nothing.
        switch (kind) {
            case 13:
                ((VipStoreActivity) this.target).rewardPending = true;
                break;
            case 16:
                break;
            default:
                ((WinnerScreen_online) this.target).rewardGranted = true;
                return;
        }

    }

    @Override
    public void AfterAdShown() {
        // Kind 13 finishes a pending VIP reward, kind 16 leaves the winner screen, and other kinds
        // pay the chip bonus on WinnerScreen_online.
        switch (kind) {
            case 13:
                VipStoreActivity vipStoreActivity = (VipStoreActivity) this.target;
                if (vipStoreActivity.rewardPending) {
                    // Clearing the flag first means a second AfterAdShown without a new reward
                    // does nothing.
                    vipStoreActivity.rewardPending = false;
                    // An index of -1 means there is no item to download: the dialog is dismissed
                    // and the callback, if set, gets an empty first argument and false.
                    if (vipStoreActivity.pendingItemIndex == -1) {
                        GameState2 gameState2 = GameState2.getInstance();
                        Dialog dialog = vipStoreActivity.dialog;
                        gameState2.getClass();
                        GameState2.dismissDialog(vipStoreActivity, dialog);
                        BadgeListener purchaseCallback = vipStoreActivity.pendingCallback;
                        if (purchaseCallback != null) {
                            purchaseCallback.onPurchased("", vipStoreActivity.pendingItemName, false);
                            return;
                        }
                        return;
                    }
                    VipStoreActivity.downloadAssets(vipStoreActivity, vipStoreActivity.pendingItemIndex, vipStoreActivity.pendingItemName, vipStoreActivity.pendingCallback);
                    break;
                } else return;
            case 16:
                ((WinnerScreen) this.target).gameState.adCompleted = true;
                if (SpadesSubActivity.bindingReady) {
                    WinnerScreen winnerScreen = (WinnerScreen) this.target;
                    Intent intent = new Intent(winnerScreen, SpadesSubActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    winnerScreen.startActivity(intent);
                    winnerScreen.finish();
                    break;
                } else {
                    WinnerScreen winnerScreen = (WinnerScreen) this.target;
                    Intent intent = new Intent(winnerScreen, BidwhistSubAct.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    winnerScreen.startActivity(intent);
                    winnerScreen.finish();
                    SpadesSubActivity.bindingReady = false;
                    return;
                }
            default:
                WinnerScreen_online winnerScreen_online = (WinnerScreen_online) this.target;
                if (winnerScreen_online.rewardGranted) {
                    winnerScreen_online.rewardGranted = false;
                    // The reward button is made unclickable and shown gray before paying, so it
                    // cannot start another claim.
                    winnerScreen_online.binding.rewardButton.setClickable(false);
                    winnerScreen_online.binding.rewardButton.setEnabled(false);
                    if (winnerScreen_online.isWinning) {
                        winnerScreen_online.gameState.track("winning chips increase");
                        winnerScreen_online.binding.rewardButton.setImageDrawable(winnerScreen_online.getResources().getDrawable(R.drawable.winnings_gray));
                    } else {
                        winnerScreen_online.gameState.track("loss recover");
                        winnerScreen_online.binding.rewardButton.setImageDrawable(winnerScreen_online.getResources().getDrawable(R.drawable.recover_gray));
                    }
                    GameState2 gameState22 = winnerScreen_online.gameState;
                    gameState22.getClass();
                    // The bonus is a percentage of the winning or loss base with integer division,
                    // e.g. winningBase 250 at 50 percent gives 125 chips, and 3 at 50 percent
                    // gives 1.
                    long j = winnerScreen_online.isWinning ? (gameState22.winningBase * PreferenceManager.getDoubleWinPercentage()) / 100L : (gameState22.lossBase * PreferenceManager.getLostRecoverPercentage()) / 100L;
                    gameState22.track("Watch Video Winner");
                    PreferenceManager.setChips(PreferenceManager.getChips() + j);
                    gameState22.lastChips = PreferenceManager.getChips();
                    AdTracker.getInstance().syncPreferences();
                    winnerScreen_online.runOnUiThread(new VideoAd(winnerScreen_online, j, 2));
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public void OnAdShownFailed(String str) {
        // Kind 16 navigates as AfterAdShown does but without setting adCompleted; kind 13 and the
        // rest pass the failure to the screen's game state, and the message is ignored.
        switch (kind) {
            case 16: {
                WinnerScreen winnerScreen = (WinnerScreen) this.target;
                if (SpadesSubActivity.bindingReady) {
                    Intent intent = new Intent(winnerScreen, SpadesSubActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    winnerScreen.startActivity(intent);
                    winnerScreen.finish();
                    return;
                }
                Intent intent = new Intent(winnerScreen, BidwhistSubAct.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                winnerScreen.startActivity(intent);
                winnerScreen.finish();
                SpadesSubActivity.bindingReady = false;
                return;
            }
            case 13: {
                VipStoreActivity vipStoreActivity = (VipStoreActivity) this.target;
                vipStoreActivity.gameState.handleAdFailure(vipStoreActivity);
                return;
            }
            default:
                ((WinnerScreen_online) this.target).gameState.handleAdFailure((WinnerScreen_online) this.target);
                return;
        }
    }

    @Override
    public void update(byte[] bytes, Object value, MessageDigest messageDigest) {
        // value must be a non-null Long; null would fail on unboxing in putLong.
        Long timestamp = (Long) value;
        messageDigest.update(bytes);

        // The shared buffer is locked so the position reset, putLong and array happen together;
        // without position(0), the second call would overflow the 8-byte buffer. The timestamp is
        // added big-endian after the bytes.
        synchronized ((ByteBuffer) this.target) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            messageDigest.update(((ByteBuffer) this.target).putLong(timestamp).array());
        }
    }


    @Override
    public Object invoke2(DataBindingException p1) {
        return ((Function1) (Lambda)this.target).invoke(p1);
    }

    @Override
    public FileChannel openChannel() throws FileNotFoundException {
        // Opens a new stream on each call, and the channel is tied to it; a missing file throws
        // FileNotFoundException.
        return (new FileInputStream((File) this.target)).getChannel();
    }


    @Override
    public DataFetcher resolve(Uri uri) {
        // A new fetcher per call reads the Uri through the target content resolver.
        return new StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    @Override
    public void onAdLoaded() {
        // Every kind caches the loaded ad in the host's cache, keyed by the first text field.
        switch (kind) {
            case 2:
                ((ActivityHost)((MultiTaskRunnable2) this.target).thirdArg).cache.put(((TextFields) ((MultiTaskRunnable2) this.target).secondArg).first, (AdLoaderBase)((MultiTaskRunnable2)this.target).firstArg);
                break;
            default:
                ((ActivityHost)((MultiTaskRunnable2) this.target).thirdArg).cache.put(((TextFields) ((MultiTaskRunnable2) this.target).secondArg).first, (AdLoaderBase)((MultiTaskRunnable2)this.target).firstArg);
                break;
        }

    }

    @Override
    public void onResult(Object anyPurchase) {
        ActivityResult anyPurchase2 = (ActivityResult) anyPurchase;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;

        proxyBillingActivityV2.getClass();
        Intent intent = anyPurchase2.getData();
        // The billing response code comes from the result intent and is forwarded with the
        // intent's extras, or with null extras when there is no intent.
        int i = zza.zzg(intent, "ProxyBillingActivityV2").getResponseCode();
        ResultReceiver resultReceiver = proxyBillingActivityV2.OooOO0o;
        if (resultReceiver != null) {
            resultReceiver.send(i, intent == null ? null : intent.getExtras());
        }
        int i2 = anyPurchase2.getResultCode();
        // A warning is logged unless the activity result is RESULT_OK (-1) and the response code
        // is 0; the activity finishes either way.
        if (i2 != -1 || i != 0) {
            zza.zzk("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + i2 + " and billing's responseCode: " + i);
        }
        proxyBillingActivityV2.finish();
    }

    public boolean perform(View view, TouchAction touchAction) {

        // The index comes from the view argument, but the helper's pager is the one scrolled, and
        // only while it takes user input.
        int nextItem = ((ViewPager2) view).getCurrentItem() + 1; // next page
        ViewPager2 viewPager2 = (ViewPager2) ((PagerAccessibilityHelper) this.target).viewPager;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(nextItem, true);
        }
        // Reports the action as handled even when input is disabled and nothing scrolls.
        return true;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardHandler) this.target).rewardListener.onUserEarnedReward(rewardItem);
    }

    @Override
    public void onSuccess() {
        ((OnlinePlaying) this.target).binding.loadingView.setVisibility(View.GONE);
    }

    public void requestFocusSafe() {
        View view = (View) this.target;
        if (view == null) {
            return;
        }
        View findFocus = null;
        // In edit mode, or for a text editor, the view takes focus itself; otherwise the view
        // already holding focus in its window is used, falling back to the content root.
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            findFocus = view;
        } else {
            findFocus = view.getRootView().findFocus();
        }
        if (findFocus == null) {
            findFocus = view.getRootView().findViewById(android.R.id.content);
        }
        // The runnable is posted only when that view's window has focus, so nothing runs for a
        // background window.
        if (findFocus != null && findFocus.hasWindowFocus()) {
            findFocus.post(new FocusRunnable(findFocus, 1));
        }
    }
}
