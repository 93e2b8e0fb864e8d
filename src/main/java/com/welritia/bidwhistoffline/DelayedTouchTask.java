/*
 * Runs one of many deferred UI, startup and event actions. An integer type picks the action, and
 * it works on an owner object and a payload whose classes depend on that type. run() switches on
 * the type. Most cases cast the owner to a touch or animation listener, reach the screen it holds
 * and act on the clicked View in the payload. Other cases load emoji GIFs with Glide, post
 * follow-up tasks on handlers, join public tables through BaseDispatcher, or set up databases and
 * SDK settings. Screens share seat state through static maps and PreferenceManager, and type 3
 * hands its work to type 4 by posting a new instance to the UI thread.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Toast;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.welritia.spades.OnlinePlayingSpades;
import com.welritia.spades.OnlineScoreBoard;
import com.welritia.spades.OnlineWinnerScreen;
import com.welritia.spades.PlayWithFriendsSpades;
import com.welritia.spades.views.NewPlayingSpades;
import com.database.UsTourRoomDatabase;
import com.database.UsTourRoomDatabaseSpades;
import com.facebook.ads.AdSettings;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melsatro.ModelPublicTable;
import com.melsatro.VipStore;
import com.utils.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import kotlin.collections.CollectionsKt;
import androidx.core.content.res.ResourcesCompat;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;

// Deferred action; the type picks which one run() performs on owner and payload.
public final class DelayedTouchTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 each have their own case, and any other value
     * falls to the default case.
     */
    public final int type;
    /**
     * Object the chosen branch casts and acts on. Its runtime class must match what that branch
     * expects, or the cast throws ClassCastException.
     */
    public final Object owner;
    /**
     * Per-type argument, such as the clicked View, a view holder, a Message, a table model, a
     * PowerManager or an ExecutorService. It is cast without checks, like the owner.
     */
    public final Object payload;

    /**
     * Stores the three values unchanged. Nothing is checked until run() casts them.
     */
    public DelayedTouchTask(int type, Object owner, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    //Spades Click
    private final void onSpadesClick() {
        // Handles a click on the online Spades table. The owner must be a SpadesTouchListener
        // whose game is the activity, and the payload is the clicked View. Views are compared by
        // identity in a fixed order and the first match wins. If nothing matches and no invite
        // dialog holder exists, the click does nothing.
        OnlinePlayingSpades obj = ((SpadesTouchListener) this.owner).game;
        View currentView = (View) this.payload;


        // Opening the back menu brings it to the front and invalidates mainFrame so the new
        // stacking order is redrawn. The table buttons stay disabled until close_menu or a menu
        // option enables them again.
        if (currentView == obj.backButton) {
            obj.backButton.startAnimation(obj.btnClickAnim);
            obj.backMenuFrame.bringToFront();
            obj.mainFrame.invalidate();
            obj.backMenuFrame.setVisibility(View.VISIBLE);
            obj.backMenuFrame.startAnimation(obj.hideAnimation);
            obj.setButtonsEnabled(false);

            // The ad view is built on every opening. It is filled and attached only when a pending
            // ad exists, the player is not ad-free and the ad has not expired.
            MaxNativeAdView adView = obj.buildNativeAdView();

            if (obj.pendingAd != null) {
                if (!PreferenceManager.isAdFree()) {
                    // An expired ad is destroyed and a new load starts, so this opening shows no
                    // ad. Otherwise the ad is rendered into the new view and pendingAd is cleared
                    // so the same ad is not rendered twice. NativeAdsLoad then fetches the next
                    // ad.
                    if (obj.pendingAd.getNativeAd() != null && obj.pendingAd.getNativeAd().isExpired()) {
                        obj.nativeAdLoader.destroy(obj.pendingAd);
                        obj.nativeAdLoader.loadAd();
                    } else {
                        obj.nativeAdLoader.render(adView, obj.pendingAd);
                        obj.adFrame.addView(adView);
                        obj.pendingAd = null;
                        obj.NativeAdsLoad();
                    }
                }
            }
        } else if (currentView == obj.close_menu) {
            // Closing undoes the opening: the menu is hidden, blinkAnimation plays and the table
            // buttons are enabled again.
            obj.close_menu.startAnimation(obj.btnClickAnim);
            obj.backMenuFrame.setVisibility(View.GONE);
            obj.backMenuFrame.startAnimation(obj.blinkAnimation);
            obj.setButtonsEnabled(true);
        } else if (currentView == obj.optionBackLinear1) {
            // gameFinished only selects which title and message the exit dialog shows. The menu is
            // closed either way.
            if (obj.gameFinished) {
                obj.showDialog(obj.getApplicationContext().getResources().getString(R.string.exit_title), obj.getApplicationContext().getResources().getString(R.string.exit_game_msg2), obj.getApplicationContext().getResources().getString(R.string.yes), obj.getApplicationContext().getResources().getString(R.string.no));
            } else {
                obj.showDialog(obj.getApplicationContext().getResources().getString(R.string.exit_game_title), obj.getApplicationContext().getResources().getString(R.string.exit_game_msg), obj.getApplicationContext().getResources().getString(R.string.yes), obj.getApplicationContext().getResources().getString(R.string.no));
            }

            obj.backMenuFrame.setVisibility(View.GONE);
            obj.backMenuFrame.startAnimation(obj.blinkAnimation);
            obj.setButtonsEnabled(true);
        } else if (currentView == obj.optionBackLinear2) {
            // Sets whistMode false and isInGame true on the shared gameConfig. It then opens
            // HowToPlay with the Playing extra and closes the menu like the other options.
            obj.gameConfig.whistMode = false;
            obj.gameConfig.isInGame = true;
            Intent intent = new Intent(obj, HowToPlay.class);
            intent.putExtra("Playing", true);
            obj.startActivity(intent);
            obj.backMenuFrame.setVisibility(View.GONE);
            obj.backMenuFrame.startAnimation(obj.blinkAnimation);
            obj.setButtonsEnabled(true);
        } else if (currentView == obj.tvDiscard) {
            // The discard clears isGameOver and plays the click animation before it builds the two
            // card-code lists.
            obj.isGameOver = false;
            obj.tvDiscard.startAnimation(obj.btnClickAnim);
            // Selected values must be copied out before playedCards is cleared below. Reversing
            // the order would send an empty selection.
            ArrayList selectedValues = new ArrayList<>();
            for (int i = 0; i < obj.playedCards.size(); i++) {
                selectedValues.add(((PlayedCard) obj.playedCards.get(i)).cardCode);
            }

            obj.handLabels.clear();
            obj.playedCards.clear();
            // Remaining values are read from the hand as it is before showPlayedCards(0, ...) runs.
            // Any change it makes to the hand is not reflected in what is sent.
            for (int stringIndex = 0; stringIndex < obj.cardList2.size(); stringIndex++) {
                obj.handLabels.add(((PlayedCard) obj.cardList2.get(stringIndex)).cardCode);
            }

            // After the local update through showPlayedCards, isRoundActive2 is cleared. Both
            // lists then go out as JSON arrays with tableId, bottomSeatId and inviteMessage.
            obj.showPlayedCards(0, selectedValues);
            obj.isRoundActive2 = false;
            JSONArray jSONArray = new JSONArray(selectedValues);
            JSONArray jSONArray2 = new JSONArray(obj.handLabels);
            BaseDispatcher.sendSelection(obj.tableId, obj.bottomSeatId, jSONArray, jSONArray2, obj.inviteMessage);
        } else if (currentView == obj.chatIcon) {
            // The chat icon logs its click in both cases.
            obj.chatIcon.startAnimation(obj.btnClickAnim);
            obj.gameConfig.logEvent("s_pwf_chat_click");

            // When chat is disabled, the click only stores MuteChat as true, ticks chkbox_chat and
            // resets the icon, and no chat screen opens. When chat is enabled, it clears chatCount
            // and the unread text and opens ChatScreen with chatHistory.
            if (!PreferenceManager.isChatEnabled()) {
                PreferenceManager.editor.putBoolean("MuteChat", true);
                PreferenceManager.commit();
                obj.chkbox_chat.setChecked(true);
                obj.chatIcon.setBackgroundResource(R.drawable.chat_icon);
            } else if (PreferenceManager.isChatEnabled()) {
                obj.chatCount = 0;
                obj.chatText.setVisibility(View.GONE);
                Intent intent4 = new Intent(obj, ChatScreen.class);
                intent4.putExtra("DATA", obj.chatHistory);
                obj.startActivity(intent4);
            }
        } else if (currentView == obj.soloIcon || currentView == obj.infoLayout) {
            // The solo icon and the info layout both send the same refresh request for tableId and
            // change nothing locally.
            BaseDispatcher.sendRefresh(obj.tableId);
        } else if (currentView == obj.bottomUserImage) {
            // Flushes gameConfig first, then asks for the local player's own profile by its unique
            // id.
            obj.gameConfig.flush();
            BaseDispatcher.sendProfileRequest(PreferenceManager.getUniqueId());
        } else if (currentView == obj.leftAvatar) {
            // A seat avatar opens the invite dialog only while that seat has no user name in the
            // static cachedEntries map. Clicking the avatar of an occupied seat does nothing.
            if (!OnlinePlayingSpades.cachedEntries.containsKey("left_user_name")) {
                obj.showInviteDialog();
            }
        } else if (currentView == obj.topUserImage) {
            if (!OnlinePlayingSpades.cachedEntries.containsKey("top_user_name")) {
                obj.showInviteDialog();
            }
        } else if (currentView == obj.rightAvatar) {
            if (!OnlinePlayingSpades.cachedEntries.containsKey("right_user_name")) {
                obj.showInviteDialog();
            }
        } else if (currentView == obj.leftGiftFrame) {
            // A gift screen opens for a seat only when all of these hold: its name and id are both
            // cached, the id is not "comp", and the seat has no gift entry or an empty one. For
            // example, an id of "comp" or a non-empty left_user_gift makes the click do nothing.
            if (OnlinePlayingSpades.cachedEntries.containsKey("left_user_name") && OnlinePlayingSpades.cachedEntries.containsKey("left_user_id")) {
                if (!((String) OnlinePlayingSpades.cachedEntries.get("left_user_id")).equals("comp")) {
                    if (!OnlinePlayingSpades.cachedEntries.containsKey("left_user_gift") || ((String) OnlinePlayingSpades.cachedEntries.get("left_user_gift")).equals("")) {
                        Intent intent2 = new Intent(obj, GiftScreen.class);
                        intent2.putExtra("DATA", (String) OnlinePlayingSpades.cachedEntries.get("left_user_id"));
                        intent2.putExtra("USERNAME", (String) OnlinePlayingSpades.cachedEntries.get("left_user_name"));
                        obj.startActivity(intent2);
                    }
                }
            }
        } else if (currentView == obj.topGiftFrame) {
            // Uses the same checks as the left seat. Any exception here, such as a cached value
            // that is not a String, is printed and swallowed.
            try {
                if (OnlinePlayingSpades.cachedEntries.containsKey("top_user_name") && OnlinePlayingSpades.cachedEntries.containsKey("top_user_id")) {
                    if (!((String) OnlinePlayingSpades.cachedEntries.get("top_user_id")).equals("comp")) {
                        if (!OnlinePlayingSpades.cachedEntries.containsKey("top_user_gift") || ((String) OnlinePlayingSpades.cachedEntries.get("top_user_gift")).equals("")) {
                            Intent intent3 = new Intent(obj, GiftScreen.class);
                            intent3.putExtra("DATA", (String) OnlinePlayingSpades.cachedEntries.get("top_user_id"));
                            intent3.putExtra("USERNAME", (String) OnlinePlayingSpades.cachedEntries.get("top_user_name"));
                            obj.startActivity(intent3);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (currentView == obj.rightGiftFrame) {
            if (OnlinePlayingSpades.cachedEntries.containsKey("right_user_name") && OnlinePlayingSpades.cachedEntries.containsKey("right_user_id")) {
                if (!((String) OnlinePlayingSpades.cachedEntries.get("right_user_id")).equals("comp")) {
                    if (!OnlinePlayingSpades.cachedEntries.containsKey("right_user_gift") || ((String) OnlinePlayingSpades.cachedEntries.get("right_user_gift")).equals("")) {
                        Intent intent4 = new Intent(obj, GiftScreen.class);
                        intent4.putExtra("DATA", (String) OnlinePlayingSpades.cachedEntries.get("right_user_id"));
                        intent4.putExtra("USERNAME", (String) OnlinePlayingSpades.cachedEntries.get("right_user_name"));
                        obj.startActivity(intent4);
                    }
                }
            }
        } else if (currentView == obj.bottomGiftFrame) {
            // The player's own gift frame has no checks. It opens GiftScreen for the local unique
            // id with the label "You".
            Intent intent5 = new Intent(obj, GiftScreen.class);
            intent5.putExtra("DATA", PreferenceManager.getUniqueId());
            intent5.putExtra("USERNAME", "You");
            obj.startActivity(intent5);
        } else if (currentView == obj.gameViews.pointText) {
            // The point text opens the invite dialog without checking any seat.
            obj.showInviteDialog();
        } else if (currentView == obj.gameViews.betGetText) {
            // Logs and flushes before asking the server to make this table public.
            obj.gameConfig.logEvent("s_pwf_convert_private_to_public");
            obj.gameConfig.flush();
            BaseDispatcher.sendConvertToPublic(obj.tableId);
        } else if (currentView == obj.gameViews.betText) {
            // Hides roundText, betGetText and betText together. Nothing in this class shows them
            // again.
            obj.gameViews.roundText.setVisibility(View.GONE);
            obj.gameViews.betGetText.setVisibility(View.GONE);
            obj.gameViews.betText.setVisibility(View.GONE);
        } else if (obj.inviteDialogHolder != null) {
            if (currentView == obj.inviteDialogHolder.flagImage) {
                obj.gameConfig.logEvent("s_pwf_share_WhatsApp");
                obj.shareToApp("com.whatsapp", "Whatsapp");
            } else if (currentView == obj.inviteDialogHolder.cardImage) {
                obj.gameConfig.logEvent("s_pwf_share_Instagram");
                obj.shareToApp("com.instagram.android", "Instagram");
            } else if (currentView == obj.inviteDialogHolder.arrowImage) {
                obj.gameConfig.logEvent("s_pwf_share_SnapChat");
                obj.shareToApp("com.snapchat.android", "Snapchat");
            } else if (currentView == obj.inviteDialogHolder.iconImage) {
                obj.gameConfig.logEvent("s_pwf_share_Messenger");
                obj.shareToApp("com.facebook.orca", "Messenger");
            } else if (currentView == obj.inviteDialogHolder.avatarImage) {
                // The generic share option builds a plain-text ACTION_SEND intent carrying
                // shareMessage and lets the system chooser pick the app.
                Intent intent6 = new Intent(Intent.ACTION_SEND);
                intent6.setType("text/plain");
                intent6.putExtra(Intent.EXTRA_TEXT, obj.shareMessage);
                obj.gameConfig.logEvent("s_pwf_share_Others");
                obj.startActivity(Intent.createChooser(intent6, obj.getResources().getString(R.string.share_using)));
            } else if (currentView == obj.inviteDialogHolder.scoreText) {
                // Closing the share dialog first cancels and purges shareTimer and drops the
                // reference, so no further timer task runs. It then dismisses the dialog and
                // reports the close with inviteMessage and tableId.
                if (obj.shareTimer != null) {
                    obj.shareTimer.cancel();
                    obj.shareTimer.purge();
                    obj.shareTimer = null;
                }

                GameState2.getInstance().dismissDialog(obj, obj.inviteDialog);
                obj.gameConfig.logEvent("s_pwf_share_exit_share_dialog");
                BaseDispatcher.sendShareClose(obj.inviteMessage, obj.tableId);
                obj.gameConfig.flush();
            } else if (currentView == obj.inviteDialogHolder.nameText) {
                // Cancel only logs and dismisses. Unlike the close option, it leaves shareTimer
                // alone and sends nothing to the server.
                obj.gameConfig.logEvent("s_pwf_share_cancel_share_dialog");
                GameState2.getInstance().dismissDialog(obj, obj.inviteDialog);
            }
        }
    }

    private final void onReferClick() {
        //Refer Click
        ReferAndEarn obj = (ReferAndEarn) ((ActionTouchListener) this.owner).target;
        obj.onReferClick((View) this.payload);
    }


    @Override
    public final void run() {
        // Copies type and owner to locals, then runs exactly one case. Every case ends in a
        // return, so no case falls through to the next.
        int type = this.type;
        Object obj = this.owner;
        switch (type) {
            case 0:
                // Buys an emoji on the NewPlaying screen. The view holder's adapter position
                // indexes items. A position at or beyond the list size makes the click do nothing.
                EmojiAdapter emojiAdapter = (EmojiAdapter) obj;
                ArrayList arrayList = emojiAdapter.items;
                if (arrayList.size() > ((EmojiViewHolder) this.payload).getAdapterPosition()) {
                    VipStore.Gs gs = (VipStore.Gs) arrayList.get(((EmojiViewHolder) this.payload).getAdapterPosition());
                    NewPlaying playing = emojiAdapter.playing;
                    // Chips must be strictly greater than the price. With 50 chips and a price of
                    // 50, the out-of-chips alert is shown instead.
                    if (PreferenceManager.getChips() > gs.getPrice()) {
                        // The event name is the image's file name without its extension. An img of
                        // "gifs/party.gif" splits to "party.gif", then to "party", which logs
                        // emoji_used_party.
                        String[] pathParts = gs.getImg().split("/");
                        playing.gameState.logEvent("emoji_used_" + pathParts[pathParts.length - 1].split("\\.")[0]);
                        playing.gameState.deductChips(playing.gameViews.textFourth, gs.getPrice());
                        String image = gs.getImg();

                        // Before loading, the pending hide callback is removed and the view and
                        // any Glide request on it are cleared. This stops a previous emoji from
                        // hiding the new one early or finishing its load over it.
                        playing.gameViews.imageFirst.removeCallbacks(playing.hideEmojiRunnable);
                        playing.gameViews.imageFirst.setImageBitmap(null);
                        playing.gameViews.imageFirst.setBackgroundColor(playing.getResources().getColor(R.color.transparent));
                        Glide.with(playing).clear(playing.gameViews.imageFirst);

                        // Loads the GIF from the emoji base URL plus the image path at original
                        // size (Integer.MIN_VALUE is Glide's SIZE_ORIGINAL) and as ARGB_8888.
                        // VipBadgeLoadListener receives the load result.
                        Glide.with(playing).asGif().load(PreferenceManager.getEmojiBaseUrl() + image).apply(((LoaderDialog) LoaderDialog.withTimeout().override(Integer.MIN_VALUE, Integer.MIN_VALUE)).format(DecodeFormat.PREFER_ARGB_8888)).listener((RequestListener) new VipBadgeLoadListener(playing, 0)).into(playing.gameViews.imageFirst);

                        GameState2 gameState = playing.gameState;
                        Dialog dialog = playing.emojiDialog;
                        gameState.getClass();
                        // The emoji dialog is dismissed as soon as the load starts, not when it
                        // finishes.
                        GameState2.dismissDialog(playing, dialog);
                        return;
                    }
                    playing.gameState.showAlertDialog(playing, playing.getResources().getString(R.string.out_of_chips), playing.getResources().getString(R.string.buy_chips_msg), playing.getResources().getString(R.string.cancel), playing.getResources().getString(R.string.buy_now), false, true, false, null);
                    return;
                }
                return;
            case 1:
                // Picks a bid on NewPlayingSpades. Every bid button is reset to red, and the
                // button identical to the payload turns green and is highlighted. Its index is
                // stored as selectedBid in bidInfoMap under key 1, replacing any earlier pick, so
                // tapping the fourth button stores 3.
                SpadesTouchListener2 spadesTouchListener2 = (SpadesTouchListener2) obj;
                NewPlayingSpades newPlayingSpades = spadesTouchListener2.spades;
                // The done button is enabled even when the payload matches no bid button. In that
                // case no bid is stored.
                newPlayingSpades.bidDoneButton.setEnabled(true);
                for (int i = 0; i < newPlayingSpades.bidButtons.length; i++) {
                    newPlayingSpades.bidButtons[i].setBackgroundResource(R.drawable.btn_red_squre);
                    if (newPlayingSpades.bidButtons[i] == ((View) this.payload)) {
                        GameState2.highlightView((View) this.payload);
                        SpadesBidInfo bidInfo = new SpadesBidInfo();
                        ((View) this.payload).setBackgroundResource(R.drawable.btn_green_squre);
                        bidInfo.selectedBid = i;
                        newPlayingSpades.bidInfoMap.put(1, bidInfo);
                    }
                }
                return;
            case 2:
                SpadesAnimationListener2 spadesAnimationListener2 = (SpadesAnimationListener2) obj;
                // Starts the spade-break animation. frmBack and animUnlock are made visible and
                // raised, the frame animation set as animUnlock's background is started, and the
                // foreground image is cleared so only the animation shows.
                NewPlayingSpades newPlayingSpades2 = (NewPlayingSpades) spadesAnimationListener2.activity;
                newPlayingSpades2.binding.frmBack.setVisibility(View.VISIBLE);
                newPlayingSpades2.binding.animUnlock.setVisibility(View.VISIBLE);
                newPlayingSpades2.binding.frmBack.bringToFront();
                newPlayingSpades2.binding.animUnlock.bringToFront();
                newPlayingSpades2.binding.animUnlock.bringToFront();
                newPlayingSpades2.binding.animUnlock.setBackgroundResource(R.drawable.animation_spade_break);
                ((AnimationDrawable) newPlayingSpades2.binding.animUnlock.getBackground()).start();
                newPlayingSpades2.binding.animUnlock.setImageDrawable(null);

                Handler handler =NewPlayingSpades.delayHandler;
                if (handler != null) {
                    // This task is posted for 2200 ms and the action task below for 1200 ms, so
                    // the action task always runs first. If NewPlayingSpades.delayHandler is null,
                    // either post is skipped silently.
                    handler.postDelayed(new SpadesDelayedTask(newPlayingSpades2, (CardHolder) this.payload, 0), 2200L);
                }

                handler = NewPlayingSpades.delayHandler;
                if (handler != null) {
                    // The method reference binds to the animationHelper held at this moment, not
                    // to one assigned later.
                    handler.postDelayed(newPlayingSpades2.animationHelper::playSpadesBroken, 1200L);
                    return;
                }
                return;
            case 3:
                // Uses the same position and chip checks as type 0, for the Spades screen. When
                // chips exceed the price, the event is logged and type 4 is posted to the UI
                // thread with the item as its payload. Otherwise ActivityRunnableB with code 11 is
                // posted instead.
                EmojiAdapter2 emojiAdapter2 = (EmojiAdapter2) obj;
                ArrayList arrayList2 = emojiAdapter2.items;
                if (arrayList2.size() > ((PlayerRowViewHolder) this.payload).getAdapterPosition()) {
                    VipStore.Gs gs2 = (VipStore.Gs) arrayList2.get(((PlayerRowViewHolder) this.payload).getAdapterPosition());
                    if (PreferenceManager.getChips() > gs2.getPrice()) {
                        NewPlayingSpades newPlayingSpades3 = emojiAdapter2.spades;
                        String[] pathParts2 = gs2.getImg().split("/");
                        newPlayingSpades3.gameSettings.logEvent("emoji_used_" + pathParts2[pathParts2.length - 1].split("\\.")[0]);
                        // The chip check happens here and the deduction happens in type 4, which
                        // does not check again.
                        newPlayingSpades3.runOnUiThread(new DelayedTouchTask(4, emojiAdapter2, gs2));
                        return;
                    }
                    emojiAdapter2.spades.runOnUiThread(new ActivityRunnableB(emojiAdapter2, 11));
                    return;
                }
                return;
            case 4:
                // Deducts the price by adding its negative through the chip button, then loads the
                // GIF into imgEmoji the same way as type 0. SpadesImageLoadListener receives the
                // result, and the emoji dialog is closed.
                EmojiAdapter2 emojiOwner = (EmojiAdapter2) obj;
                NewPlayingSpades newPlayingSpades5 = emojiOwner.spades;
                newPlayingSpades5.gameSettings.addChips(newPlayingSpades5.binding.chipBtn, -((VipStore.Gs) this.payload).getPrice());
                String image2 = ((VipStore.Gs) this.payload).getImg();

                // Removing autoHideTask first stops a hide scheduled for an earlier emoji from
                // clearing this one.
                newPlayingSpades5.binding.imgEmoji.removeCallbacks(newPlayingSpades5.autoHideTask);
                newPlayingSpades5.binding.imgEmoji.setImageBitmap(null);
                newPlayingSpades5.binding.imgEmoji.setBackgroundColor(newPlayingSpades5.getResources().getColor(R.color.transparent));
                Glide.with(newPlayingSpades5).clear(newPlayingSpades5.binding.imgEmoji);

                Glide.with(newPlayingSpades5).asGif().load(PreferenceManager.getEmojiBaseUrl() + image2).apply(((LoaderDialog) LoaderDialog.withTimeout().override(Integer.MIN_VALUE, Integer.MIN_VALUE)).format(DecodeFormat.PREFER_ARGB_8888)).listener(new SpadesImageLoadListener(newPlayingSpades5, 0)).into(newPlayingSpades5.binding.imgEmoji);

                GameState gs3 = GameState.getInstance();
                Dialog dialog2 = newPlayingSpades5.emojiDialog;
                gs3.getClass();
                GameState2.dismissDialog(newPlayingSpades5, dialog2);
                return;
            // Types 5, 6, 12, 14, 15, 17, 21, 22 and 28, plus the default, each pass the clicked
            // View to a screen held as an ActionTouchListener target. Only the cast and the method
            // called differ.
            case 5:
                ((New_BuyChips) ((ActionTouchListener) obj).target).setOnCloseClick((View) this.payload);
                return;
            case 6:
                ((New_Profile_screen) ((ActionTouchListener) obj).target).OnClickProfile((View) this.payload);
                return;
            case 7:
                // Dispatches an app event. The owner is the application id string and the payload
                // is the event. It runs only while CrashGuard has not flagged this class. The
                // event is wrapped in a one-element list and dispatched as CUSTOM_APP_EVENTS
                // through NoopListener, which is itself skipped when flagged.
                String str = (String) obj;
                com.facebook.appevents.OooO0o0 event = (com.facebook.appevents.OooO0o0) this.payload;

                if (!CrashGuard.isObjectCrashing(DelayedTouchTask.class)) {
                    try {
                        NullChecks.checkNotNullParameter(str, "$applicationId");
                        NullChecks.checkNotNullParameter(event, "$event");
                        NoopListener instance = NoopListener.INSTANCE;
                        List events = CollectionsKt.listOf(event);

                        if (!CrashGuard.isObjectCrashing(NoopListener.class)) {
                            try {
                                instance.dispatch(AppEventType.CUSTOM_APP_EVENTS, str, events);
                                return;
                            } catch (Throwable e) {
                                CrashGuard.handleThrowable(NoopListener.class, e);
                                return;
                            }
                        }
                        return;
                    } catch (Throwable e2) {
                        CrashGuard.handleThrowable(DelayedTouchTask.class, e2);
                        return;
                    }
                }
                return;
            case 8:
                // Handles clicks on the OnlinePlaying screen with the same identity chain as
                // onSpadesClick, using this screen's fields. The first matching view wins, and
                // views that match nothing are ignored.
                OnlinePlaying onlinePlaying = ((PlayingTouchListener) obj).playing;
                View currentView = (View) this.payload;

                // Opening the menu disables the table buttons and shows a pending native ad under
                // the Spades menu's rules. An expired ad is replaced by a new load; otherwise the
                // ad is rendered once and cleared.
                if (currentView == onlinePlaying.menuButton) {
                    onlinePlaying.menuButton.startAnimation(onlinePlaying.clickAnimation);
                    onlinePlaying.menuLayout.bringToFront();
                    onlinePlaying.rootLayout.invalidate();
                    onlinePlaying.menuLayout.setVisibility(View.VISIBLE);
                    onlinePlaying.menuLayout.startAnimation(onlinePlaying.menuOpenAnimation);
                    onlinePlaying.setButtonsEnabled(false);

                    MaxNativeAdView adView = onlinePlaying.createNativeAdView();
                    if (onlinePlaying.nativeAd != null && !PreferenceManager.isAdFree()) {
                        if (onlinePlaying.nativeAd.getNativeAd() != null && onlinePlaying.nativeAd.getNativeAd().isExpired()) {
                            onlinePlaying.nativeAdLoader.destroy(onlinePlaying.nativeAd);
                            onlinePlaying.nativeAdLoader.loadAd();
                        } else {
                            onlinePlaying.nativeAdLoader.render(adView, onlinePlaying.nativeAd);
                            onlinePlaying.nativeAdContainer.addView(adView);
                            onlinePlaying.nativeAd = null;
                            onlinePlaying.NativeAdsLoad();
                        }
                    }
                } else if (currentView == onlinePlaying.menuCloseButton) {
                    onlinePlaying.menuCloseButton.startAnimation(onlinePlaying.clickAnimation);
                    onlinePlaying.menuLayout.setVisibility(View.GONE);
                    onlinePlaying.menuLayout.startAnimation(onlinePlaying.menuCloseAnimation);
                    onlinePlaying.setButtonsEnabled(true);
                } else if (currentView == onlinePlaying.exitButton) {
                    onlinePlaying.gameState.logEvent("Online Playing Exit");
                    // gameStarted picks the exit dialog's title and message. The menu closes in
                    // both cases.
                    if (onlinePlaying.gameStarted) {
                        onlinePlaying.showExitDialog(BezierMath.getString(onlinePlaying, R.string.exit_title), BezierMath.getString(onlinePlaying, R.string.exit_game_msg2), BezierMath.getString(onlinePlaying, R.string.yes), onlinePlaying.getApplicationContext().getResources().getString(R.string.no));
                    } else {
                        onlinePlaying.showExitDialog(BezierMath.getString(onlinePlaying, R.string.exit_game_title), BezierMath.getString(onlinePlaying, R.string.exit_game_msg), BezierMath.getString(onlinePlaying, R.string.yes), onlinePlaying.getApplicationContext().getResources().getString(R.string.no));
                    }

                    onlinePlaying.menuLayout.setVisibility(View.GONE);
                    onlinePlaying.menuLayout.startAnimation(onlinePlaying.menuCloseAnimation);
                    onlinePlaying.setButtonsEnabled(true);
                } else if (currentView == onlinePlaying.howToPlayButton || currentView == onlinePlaying.howToPlayText) {
                    Intent intent = new Intent(onlinePlaying, HowToPlay.class);
                    intent.putExtra("Playing", true);
                    onlinePlaying.startActivity(intent);
                    onlinePlaying.menuLayout.setVisibility(View.GONE);
                    onlinePlaying.menuLayout.startAnimation(onlinePlaying.menuCloseAnimation);
                    onlinePlaying.setButtonsEnabled(true);
                } else if (currentView == onlinePlaying.submitCardsButton) {
                    // canSubmit is cleared first. Selected codes are copied before selectedCards
                    // is cleared, and remaining codes are read from handCards before
                    // updateCards(0, ...) runs, the same order as the Spades discard.
                    onlinePlaying.canSubmit = false;
                    onlinePlaying.submitCardsButton.startAnimation(onlinePlaying.clickAnimation);
                    ArrayList selectedValues = new ArrayList<>();
                    for (int i2 = 0; i2 < onlinePlaying.selectedCards.size(); i2++) {
                        selectedValues.add(onlinePlaying.selectedCards.get(i2).cardCode);
                    }

                    onlinePlaying.remainingCardValues.clear();
                    onlinePlaying.selectedCards.clear();
                    for (int stringIndex2 = 0; stringIndex2 < onlinePlaying.handCards.size(); stringIndex2++) {
                        onlinePlaying.remainingCardValues.add(onlinePlaying.handCards.get(stringIndex2).cardCode);
                    }

                    onlinePlaying.updateCards(0, selectedValues);
                    onlinePlaying.selectionEnabled = false;

                    // The selected and remaining codes go out as two JSON arrays with tableId,
                    // playerSeat and tableCode.
                    JSONArray jSONArray = new JSONArray(selectedValues);
                    JSONArray jSONArray2 = new JSONArray(onlinePlaying.remainingCardValues);
                    BaseDispatcher.sendSelection(onlinePlaying.tableId, onlinePlaying.playerSeat, jSONArray, jSONArray2, onlinePlaying.tableCode);
                } else if (currentView == onlinePlaying.chatButton) {
                    onlinePlaying.chatButton.startAnimation(onlinePlaying.clickAnimation);
                    // When chat is disabled, the click stores MuteChat as true and ticks
                    // muteChatSwitch without opening chat. When chat is enabled, it clears
                    // unreadChatCount and the badge and opens ChatScreen.
                    if (!PreferenceManager.isChatEnabled()) {
                        PreferenceManager.editor.putBoolean("MuteChat", true);
                        PreferenceManager.commit();
                        onlinePlaying.muteChatSwitch.setChecked(true);
                        onlinePlaying.chatButton.setBackgroundResource(R.drawable.chat_icon);
                    } else if (PreferenceManager.isChatEnabled()) {
                        onlinePlaying.unreadChatCount = 0;
                        onlinePlaying.chatBadge.setVisibility(View.GONE);
                        Intent intent2 = new Intent(onlinePlaying, ChatScreen.class);
                        intent2.putExtra("DATA", onlinePlaying.chatHistory);
                        onlinePlaying.startActivity(intent2);
                    }
                } else if (currentView == onlinePlaying.dashboardButton) {
                    // In game mode "A", compared ignoring case, the dashboard button does nothing.
                    // In any other mode it animates and requests a refresh.
                    if (!onlinePlaying.gameMode.equalsIgnoreCase("A")) {
                        onlinePlaying.dashboardButton.startAnimation(onlinePlaying.clickAnimation);
                        BaseDispatcher.sendRefresh(onlinePlaying.tableId);
                    }
                } else if (currentView == onlinePlaying.scoreButton) {
                    // In displayMode 1 the score button acts as the dashboard button and animates
                    // dashboardButton, not itself. In other modes it toggles dashboardLayout,
                    // building a new PlayerAdapter each time the layout is opened. Closing the
                    // layout sends no request; the round's score then opens the score board again.
                    if (onlinePlaying.displayMode == 1) {
                        if (!onlinePlaying.gameMode.equalsIgnoreCase("A")) {
                            onlinePlaying.dashboardButton.startAnimation(onlinePlaying.clickAnimation);
                            BaseDispatcher.sendRefresh(onlinePlaying.tableId);
                        }
                    } else if (!onlinePlaying.gameMode.equalsIgnoreCase("A")) {
                        onlinePlaying.scoreButton.startAnimation(onlinePlaying.clickAnimation);
                        if (onlinePlaying.dashboardLayout.getVisibility() != View.VISIBLE) {
                            // A new MultiViewAdapter with argument 2 is bound each time the layout
                            // opens. pendingText is set to "dashborad" before the refresh is sent
                            // and reset to empty when the layout closes.
                            onlinePlaying.playerAdapter = new MultiViewAdapter(onlinePlaying, onlinePlaying.playerList,2);
                            onlinePlaying.scoreRecycler.setAdapter(onlinePlaying.playerAdapter);
                            onlinePlaying.dashboardLayout.setVisibility(View.VISIBLE);
                            onlinePlaying.pendingText = "dashborad";
                            BaseDispatcher.sendRefresh(onlinePlaying.tableId);
                        } else {
                            onlinePlaying.dashboardLayout.setVisibility(View.GONE);
                            onlinePlaying.pendingText = "";
                        }
                    }
                } else if (currentView == onlinePlaying.profileButton) {
                    // Flushes gameState before asking for the local player's profile.
                    onlinePlaying.gameState.flush();
                    BaseDispatcher.sendProfileRequest(PreferenceManager.getUniqueId());
                } else if (currentView == onlinePlaying.leftSeatView) {
                    // Opens the invite dialog only for a seat whose user name is absent from the
                    // static seatInfo map.
                    if (!OnlinePlaying.seatInfo.containsKey("left_user_name")) {
                        onlinePlaying.showInviteDialog();
                    }
                } else if (currentView == onlinePlaying.topSeatView) {
                    if (!OnlinePlaying.seatInfo.containsKey("top_user_name")) {
                        onlinePlaying.showInviteDialog();
                    }
                } else if (currentView == onlinePlaying.rightSeatView) {
                    if (!OnlinePlaying.seatInfo.containsKey("right_user_name")) {
                        onlinePlaying.showInviteDialog();
                    }
                } else if (currentView == onlinePlaying.leftGiftButton) {
                    // Opens a gift screen only when the seat's name and id are cached, the id is
                    // not "comp" and the seat has no gift or an empty one.
                    if (OnlinePlaying.seatInfo.containsKey("left_user_name") && OnlinePlaying.seatInfo.containsKey("left_user_id")) {
                        if (!((String) OnlinePlaying.seatInfo.get("left_user_id")).equals("comp")) {
                            if (!OnlinePlaying.seatInfo.containsKey("left_user_gift") || ((String) OnlinePlaying.seatInfo.get("left_user_gift")).equals("")) {
                                Intent intent3 = new Intent(onlinePlaying, GiftScreen.class);
                                intent3.putExtra("DATA", (String) OnlinePlaying.seatInfo.get("left_user_id"));
                                intent3.putExtra("USERNAME", (String) OnlinePlaying.seatInfo.get("left_user_name"));
                                onlinePlaying.startActivity(intent3);
                            }
                        }
                    }
                } else if (currentView == onlinePlaying.topGiftButton) {
                    // Any exception in the top seat's checks is printed and swallowed.
                    try {
                        if (OnlinePlaying.seatInfo.containsKey("top_user_name") && OnlinePlaying.seatInfo.containsKey("top_user_id")) {
                            if (!((String) OnlinePlaying.seatInfo.get("top_user_id")).equals("comp")) {
                                if (!OnlinePlaying.seatInfo.containsKey("top_user_gift") || ((String) OnlinePlaying.seatInfo.get("top_user_gift")).equals("")) {
                                    Intent intent4 = new Intent(onlinePlaying, GiftScreen.class);
                                    intent4.putExtra("DATA", (String) OnlinePlaying.seatInfo.get("top_user_id"));
                                    intent4.putExtra("USERNAME", (String) OnlinePlaying.seatInfo.get("top_user_name"));
                                    onlinePlaying.startActivity(intent4);
                                }
                            }
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                } else if (currentView == onlinePlaying.rightGiftButton) {
                    if (OnlinePlaying.seatInfo.containsKey("right_user_name") && OnlinePlaying.seatInfo.containsKey("right_user_id")) {
                        if (!((String) OnlinePlaying.seatInfo.get("right_user_id")).equals("comp")) {
                            if (!OnlinePlaying.seatInfo.containsKey("right_user_gift") || ((String) OnlinePlaying.seatInfo.get("right_user_gift")).equals("")) {
                                Intent intent5 = new Intent(onlinePlaying, GiftScreen.class);
                                intent5.putExtra("DATA", (String) OnlinePlaying.seatInfo.get("right_user_id"));
                                intent5.putExtra("USERNAME", (String) OnlinePlaying.seatInfo.get("right_user_name"));
                                onlinePlaying.startActivity(intent5);
                            }
                        }
                    }
                } else if (currentView == onlinePlaying.myGiftButton) {
                    // The player's own gift button always opens GiftScreen for the local unique
                    // id, labelled "You".
                    Intent intent6 = new Intent(onlinePlaying, GiftScreen.class);
                    intent6.putExtra("DATA", PreferenceManager.getUniqueId());
                    intent6.putExtra("USERNAME", "You");
                    onlinePlaying.startActivity(intent6);
                } else if (currentView == onlinePlaying.binding.textBidRightA) {
                    // textBidRightA opens the invite dialog. textBidLeftA flushes and converts the
                    // table to public. textBidPartnerA hides three texts.
                    onlinePlaying.showInviteDialog();
                } else if (currentView == onlinePlaying.binding.textBidLeftA) {
                    onlinePlaying.gameState.flush();
                    BaseDispatcher.sendConvertToPublic(onlinePlaying.tableId);
                } else if (currentView == onlinePlaying.binding.textBidPartnerA) {
                    onlinePlaying.binding.textPlayerLeftA.setVisibility(View.GONE);
                    onlinePlaying.binding.textBidLeftA.setVisibility(View.GONE);
                    onlinePlaying.binding.textBidPartnerA.setVisibility(View.GONE);
                } else if (currentView == onlinePlaying.dashboardOnButton) {
                    // Always requests a refresh with pendingText "dashborad_on", in every game
                    // mode.
                    onlinePlaying.dashboardOnButton.startAnimation(onlinePlaying.clickAnimation);
                    onlinePlaying.pendingText = "dashborad_on";
                    BaseDispatcher.sendRefresh(onlinePlaying.tableId);
                } else if (onlinePlaying.shareBinding != null) {
                    if (currentView == onlinePlaying.shareBinding.flagImage) {
                        onlinePlaying.gameState.logEvent("Online Solo Share WhatsApp");
                        onlinePlaying.shareToApp("com.whatsapp", "Whatsapp");
                    } else if (currentView == onlinePlaying.shareBinding.cardImage) {
                        onlinePlaying.gameState.logEvent("Online Solo Share Instagram");
                        onlinePlaying.shareToApp("com.instagram.android", "Instagram");
                    } else if (currentView == onlinePlaying.shareBinding.arrowImage) {
                        onlinePlaying.gameState.logEvent("Online Solo Share SnapChat");
                        onlinePlaying.shareToApp("com.snapchat.android", "Snapchat");
                    } else if (currentView == onlinePlaying.shareBinding.iconImage) {
                        onlinePlaying.gameState.logEvent("Online Solo Share Messenger");
                        onlinePlaying.shareToApp("com.facebook.orca", "Messenger");
                    } else if (currentView == onlinePlaying.shareBinding.avatarImage) {
                        Intent intent7 = new Intent(Intent.ACTION_SEND);
                        intent7.setType("text/plain");
                        intent7.putExtra(Intent.EXTRA_TEXT, onlinePlaying.shareText);
                        onlinePlaying.gameState.logEvent("Online Solo Share Others");
                        onlinePlaying.startActivity(Intent.createChooser(intent7, onlinePlaying.getResources().getString(R.string.share_using)));
                    } else if (currentView == onlinePlaying.shareBinding.scoreText) {
                        // Cancels and purges shareTimer before dismissing, then reports the close
                        // with tableCode and tableId and flushes.
                        if (onlinePlaying.shareTimer != null) {
                            onlinePlaying.shareTimer.cancel();
                            onlinePlaying.shareTimer.purge();
                            onlinePlaying.shareTimer = null;
                        }
                        GameState2.getInstance().dismissDialog(onlinePlaying, onlinePlaying.shareDialog);
                        onlinePlaying.gameState.logEvent("Online Solo Exit Share Dialog");
                        BaseDispatcher.sendShareClose(onlinePlaying.tableCode, onlinePlaying.tableId);
                        onlinePlaying.gameState.flush();
                    } else if (currentView == onlinePlaying.shareBinding.nameText) {
                        // Cancel only logs and dismisses. shareTimer is left alone and nothing is
                        // sent.
                        onlinePlaying.gameState.logEvent("Online Solo Cancel Share Dialog");
                        GameState2.getInstance().dismissDialog(onlinePlaying, onlinePlaying.shareDialog);
                    }
                }
                return;
            case 9:
                // Bounce-in: scales the payload view from 1.8 times to full size about its centre
                // over 800 ms, with no fill after and no repeat. Pivot type 1 is RELATIVE_TO_SELF
                // at 0.5. ViewVisibilityListener2 with argument 2 receives the animation
                // callbacks.
                Animation scaleAnimation = new ScaleAnimation(1.8f, 1.0f, 1.8f, 1.0f, 1, 0.5f, 1, 0.5f);
                scaleAnimation.setDuration(800);
                scaleAnimation.setFillAfter(false);
                scaleAnimation.setInterpolator(new BounceInterpolator());
                scaleAnimation.setRepeatCount(0);
                ((View) this.payload).startAnimation(scaleAnimation);
                scaleAnimation.setAnimationListener(new ViewVisibilityListener2((View) this.payload, 2));
                return;
            case 10:
                // Spades table clicks are handled in onSpadesClick.
                onSpadesClick();
                return;
            case 11:
                // The same 800 ms bounce as type 9. Only the listener's argument, 4, differs.
                Animation scaleAnimation2 = new ScaleAnimation(1.8f, 1.0f, 1.8f, 1.0f, 1, 0.5f, 1, 0.5f);
                scaleAnimation2.setDuration(800);
                scaleAnimation2.setFillAfter(false);
                scaleAnimation2.setInterpolator(new BounceInterpolator());
                scaleAnimation2.setRepeatCount(0);
                ((View) this.payload).startAnimation(scaleAnimation2);
                scaleAnimation2.setAnimationListener(new ViewVisibilityListener2((View) this.payload, 4));
                return;
            case 12:
                ((OnlineScoreBoard) ((ActionTouchListener) obj).target).setOnClickEvent((View) this.payload);
                return;
            case 13:
                // Countdown tick on OnlineWinnerScreen. The Message's arg1 replaces "##" in
                // new_game_starts_in_, so an arg1 of 5 shows 5. An arg1 of 0 shows 0 and then
                // finishes the screen.
                OnlineWinnerScreen onlineWinnerScreen = (OnlineWinnerScreen) obj;
                onlineWinnerScreen.binding.timerText.setVisibility(View.VISIBLE);
                onlineWinnerScreen.binding.timerText.setText(onlineWinnerScreen.getApplicationContext().getResources().getString(R.string.new_game_starts_in_).replace("##", String.valueOf(((Message) this.payload).arg1)));
                if (((Message) this.payload).arg1 == 0) {
                    onlineWinnerScreen.finish();
                    return;
                }
                return;
            case 14:
                ((OnlineWinnerScreen) ((ActionTouchListener) obj).target).onClick((View) this.payload);
                return;
            case 15:
                ((PlayWithFriends) ((ActionTouchListener) obj).target).setOnClickAction((View) this.payload);
                return;
            case 16:
                // Joins a public table. It flushes and logs on the PlayWithFriends controller,
                // then joins with an empty first argument, the table id, "public", its bv, the
                // point range as "min/max", its mode, its bot flag and its solo flag. A min of 100
                // and a max of 500 give "100/500".
                TableTouchListener3 tableTouchListener3 = (TableTouchListener3) obj;
                tableTouchListener3.getClass();
                ModelPublicTable modelPublicTable = (ModelPublicTable) this.payload;
                modelPublicTable.toString();
                PublicTableAdapter2 publicTableAdapter2 = tableTouchListener3.adapter;
                publicTableAdapter2.playWithFriends.controller.flush();
                publicTableAdapter2.playWithFriends.controller.logEvent("Join Public Table");
                BaseDispatcher.joinTable("", modelPublicTable.get_id(), "public", modelPublicTable.getBv(), modelPublicTable.getPoint().getMin() + "/" + modelPublicTable.getPoint().getMax(), modelPublicTable.getMode(), modelPublicTable.getIsBotTable(), modelPublicTable.get_isSolo());
                return;
            case 17:
                ((PlayWithFriendsSpades) ((ActionTouchListener) obj).target).setOnClickAction((View) this.payload);
                return;
            case 18:
                // Spades version of type 16. It shows the loading view, logs s_pwf_public_join and
                // sends the same join request, but does not flush first.
                ButtonTouchListener3 buttonTouchListener3 = (ButtonTouchListener3) obj;
                buttonTouchListener3.getClass();
                ModelPublicTable modelPublicTable2 = (ModelPublicTable) this.payload;
                modelPublicTable2.toString();
                PublicTableAdapter spadesAdapter = buttonTouchListener3.host;
                PlayWithFriendsSpades playWithFriendsSpades = spadesAdapter.spadesActivity;

                DispatchHolder dispatchHolder = PlayWithFriendsSpades.friendsListener;
                playWithFriendsSpades.showLoading();

                spadesAdapter.spadesActivity.sessionHelper.logEvent("s_pwf_public_join");
                BaseDispatcher.joinTable("", modelPublicTable2.get_id(), "public", modelPublicTable2.getBv(), modelPublicTable2.getPoint().getMin() + "/" + modelPublicTable2.getPoint().getMax(), modelPublicTable2.getMode(), modelPublicTable2.getIsBotTable(), modelPublicTable2.get_isSolo());
                return;
            case 19:
                // Startup setup with the PreferenceManager as owner. It enables Crashlytics
                // collection, creates the GameState instance, stores both Room database instances
                // in PreferenceManager's static fields, hands the manager to TaskScheduler and
                // sets empty ad data-processing options.
                SimpleDateFormat simpleDateFormat = PreferenceManager.dateFormat;
                PreferenceManager manager = (PreferenceManager) obj;
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
                GameState.getInstance();
                PreferenceManager.roomDatabase = UsTourRoomDatabase.getInstance(manager);
                PreferenceManager.roomDatabaseSpades = UsTourRoomDatabaseSpades.getInstance(manager);
                TaskScheduler.schedule(manager);
                AdSettings.setDataProcessingOptions(new String[0]);
                System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                ((ExecutorService) this.payload).shutdown();
                return;
            case 20:
                // Sound control with an Activity owner and a PowerManager payload. Sounds are
                // released and playSound is called unless music should play and the screen is
                // interactive, in which case nothing happens. Music off with the screen on, music
                // on with the screen off, and music off with the screen off each reach a release
                // branch.
                PreferenceManager.stateHolder.getClass();
                Activity activity = (Activity) obj;
                boolean playMusic = GameState2.shouldPlayMusic(activity);
                PowerManager powerManager = (PowerManager) this.payload;
                if (!playMusic && powerManager.isInteractive()) {
                    SoundLoader.releaseSounds();
                    SoundManager.playSound();
                    return;
                } else if (GameState2.shouldPlayMusic(activity) && !powerManager.isInteractive()) {
                    SoundLoader.releaseSounds();
                    SoundManager.playSound();
                    return;
                } else if (!GameState2.shouldPlayMusic(activity)) {
                    SoundLoader.releaseSounds();
                    SoundManager.playSound();
                    return;
                } else {
                    return;
                }
            case 21:
                ((PrivateTable) ((ActionTouchListener) obj).target).setOnClickAction((View) this.payload);
                return;
            case 22:
                ((PrivateTableSpade) ((ActionTouchListener) obj).target).setOnClickAction((View) this.payload);
                return;
            case 23:
                // Calls handleWork(workId, false) on every registered WorkListener while holding
                // the registry lock. Code that synchronises on the same lock cannot change the
                // list during the loop.
                ItemRegistry itemRegistry = (ItemRegistry) obj;
                WorkGenerationalId workId = (WorkGenerationalId) this.payload;

                synchronized (itemRegistry.lock) {
                    for (WorkListener listener : (ArrayList<WorkListener>) itemRegistry.listeners) {
                        listener.handleWork(workId, false);
                    }
                }
                return;
            case 24:
                ((ProfileInstallerInitializer) obj).getClass();
                // From API 28 an async Handler is used, whose messages are not held back by
                // synchronisation barriers. Older versions get a plain Handler on the main looper.
                Handler mainHandler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Posts StartupTask with code 3 after 5000 ms plus a random 0 to 999 ms, because
                // max(1000, 1) is 1000. The delay therefore falls between 5000 and 5999 ms.
                mainHandler.postDelayed(new StartupTask((Context) this.payload, 3), new Random().nextInt(Math.max(1000, 1)) + 5000);
                return;
            case 25:
                // Refer clicks are handled in onReferClick.
                onReferClick();
                return;
            case 26:
                ((RemovalListener) obj).onRemoval((RemovalNotification) this.payload);
                return;
            case 27:
                ((ResourcesCompat.FontCallback) obj).onFontRetrieved((Typeface) this.payload);
                return;
            case 28:
                ((ScoreBoard) ((ActionTouchListener) obj).target).setOnClickEvent((View) this.payload);
                return;
            // Any type not listed, including negative values and values above 28, lands here and
            // casts the owner to an ActionTouchListener targeting ScoreBoardOnline.
            default:
                ((ScoreBoardOnline) ((ActionTouchListener) obj).target).setOnClickEvent((View) this.payload);
                return;
        }
    }
}
