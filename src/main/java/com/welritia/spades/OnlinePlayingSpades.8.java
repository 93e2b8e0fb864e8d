package com.welritia.spades;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.BaseDispatcher;
import com.welritia.bidwhistoffline.ChatScreen;
import com.welritia.bidwhistoffline.DashBoard;
import com.welritia.bidwhistoffline.FlyEndAction;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.GameTableBinding4;
import com.welritia.bidwhistoffline.GiftScreen;
import com.welritia.bidwhistoffline.GifRequestBuilder;
import com.welritia.bidwhistoffline.ImageRequestBuilder;
import com.welritia.bidwhistoffline.LoaderDialog;
import com.welritia.bidwhistoffline.PlayedCard;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.SpadesClickListener;
import com.welritia.bidwhistoffline.UiHandler;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import org.json.JSONObject;

public class OnlinePlayingSpades extends BaseActivity_New implements View.OnClickListener, CompoundButton.OnCheckedChangeListener{
    public static HashMap<String, Object> userInfoMap = new HashMap<>();
    public FrameLayout tableLayout;
    public FrameLayout bottomFrame;
    public ImageView avatarTop;
    public int dealStep;
    public int dealTotal;
    public int leftTargetX;
    public int centerTargetX;
    public ImageView bottomCardAnimView;
    public int bottomTargetY;
    public ImageView bottomCardSlot;
    public ImageView card2View;
    public ImageView animSlot0;
    public ImageView animatedCardOne;
    public ImageView animatedCardTwo;
    public ImageView animatedCardThree;
    public ImageView bidIconTop;
    public TextView dealerBadge;
    public MagicTextView topScoreText;
    public ImageView seatMarkerOne;
    public ImageView seatMarkerTwo;
    public MagicTextView bottomScoreText;
    public MagicTextView rightScoreText;
    public MagicTextView leftScoreText;
    public ImageView teamOneScoreText;
    public LinearLayout teamTwoScoreText;
    public ImageView ActionBar;
    public MagicTextView pauseButton;
    public MagicTextView soundButton;
    public CheckBox tableCardImage2;
    public ImageView cardCountText;
    public CheckBox cardLoader;
    public Timer turnTimer;
    public AnimationSet rightTimeoutAnim;
    public AnimationSet rightAnimSet;
    public AnimationSet bottomAnimSet;
    public ImageView bidLayerImage;
    public ImageView centerBackground;
    public AnimationDrawable preloaderDrawable;
    public ImageView preloaderView;
    public ImageView topAvatar;
    public FrameLayout bottomGiftFrame;
    public FrameLayout handLayoutB;
    public FrameLayout handLayoutC;
    public FrameLayout bidPanel;
    public ImageView[] cardSlots2;
    public GameTableBinding4 gameViews;
    public ImageView leftAvatar;
    public ImageView rightAvatar;
    public ImageView bottomGiftImage;
    public ImageView bidBadgeView;
    public ImageView topGiftIcon2;
    public MagicTextView leftNameText;
    public MagicTextView bottomNameText;
    public MagicTextView topNameText;
    public FrameLayout frameOne;
    public FrameLayout frameTwo;
    public FrameLayout bottomGiftSlot;
    public ImageView leftGiftIcon;
    public MagicTextView rightNameText;
    public ImageView bidIcon2;
    public final ArrayList playedCards;
    public final ArrayList handCards;
    public final ArrayList cardList;
    public boolean cardsAnimating;
    public boolean isRoundOver;
    public boolean autoPlayEnabled;
    public int bottomSeatId;
    public int leftSeat;
    public int topSeatId;
    public int rightSeat;
    public String tableId;
    public final String gameName;
    public String callState;
    public final int enabledAlpha;
    public boolean animationsEnabled;
    public boolean gameFinished;
    public final GameState2 gameConfig;
    public ImageView[] handIcons;
    public ImageView[] bottomPlayerCards;
    public ImageView[] leftCardViews;
    public ImageView[] bottomCardViews;
    public boolean isPrivateTable;
    public boolean bidSubmitted;
    public boolean isBusy;
    public boolean animationRunning;
    public final ArrayList<PlayedCard> cardList2;
    public final ArrayList cardHistory;
    public final SpadesClickListener cardClickListener;
    public final int[] cardFaceIds;
    public final int[] cardFaceIdsAlt;


    // Updates the seat named in the message; when it is the local seat the screen is closed.
    public final void handlePlayerJson(String data){
        GameState2 gameState = gameConfig;

            try {
                org.json.JSONObject root = new org.json.JSONObject(data);
                org.json.JSONObject info = root.getJSONObject("data");
                // seat and cflag are required. A missing or non-integer value ends the method in
                // the catch below with no view changed.
                int seat = info.getInt("seat");
                int flag = info.getInt("cflag");

                // cflag 0 leaves a seat open for invite, and cflag 1 puts the computer placeholder
                // (comp_image, default name "comp") in it. Any other value changes only the id and
                // gift entries in userInfoMap.
                if (flag == 0) {
                    dealerBadge.setVisibility(View.VISIBLE);
                    String msg = "WAITING FOR\nPLAYERS";
                    dealerBadge.setText(msg);
                    gameViews.pointText.setVisibility(View.VISIBLE);
                }

                if (info.has("id")) {
                    info.getString("id");
                }

                // Messages for another table stop here, but only when t_id is present; without it
                // the message applies to this table. The cflag 0 banner above is already shown by
                // this point.
                if (info.has("t_id") && !tableId.equals(info.getString("t_id"))) {
                    return;
                }

                // isEarnings is true only when eflag is present, eflag is 1 and tc is negative.
                // Once eflag is present, tc must be too, or getLong throws and the rest of the
                // message is dropped.
                boolean isEarnings = false;
                if (info.has("eflag")) {
                    long score = info.getLong("tc");
                    if (score < 0L && info.getInt("eflag") == 1) {
                        isEarnings = true;
                    }
                }

                int timeOutFlag = 0;
                if (info.has("time_out")) {
                    timeOutFlag = info.getInt("time_out");
                }

                String playerName = "comp";
                if (info.has("name")) {
                    playerName = info.getString("name");
                }

                if (seat == bottomSeatId) {
                    if (GiftScreen.giftAdapter != null) {
                        GiftScreen.giftAdapter.sendEvent("FINISH", null);
                    }

                    if (gameFinished) {
                        PreferenceManager.setSpadesPlayed(PreferenceManager.getSpadesPlayed()+1);
                    }

                    if (OnlineWinnerScreen.winnerInstance == null) {
                        String eventName = isPrivateTable ? "s_pwf_public_exit" : "s_pwf_exit_playing";
                        GameState2.getInstance().trackEvent(eventName);
                    }

                    userInfoMap.remove("bottom_user_id");

                    if (flag == 1) {
                        bottomNameText.setText(PreferenceManager.formatName(playerName));
                        userInfoMap.put("bottom_user_name", playerName);
                        bidIcon2.setImageResource(R.drawable.comp_image);
                        clearCardViews(gameViews.tableFrame, gameViews.tableImage);
                    } else if (flag == 0) {
                        userInfoMap.remove("bottom_user_name");
                        bottomNameText.setText("Invite");
                        bidIcon2.setImageResource(R.drawable.invite_play);
                        clearCardViews(gameViews.tableFrame, gameViews.tableImage);
                    }

                    // lcflag is required for the local seat. If it is missing, getInt throws into
                    // the outer catch before any finish() call, so the screen stays open with the
                    // name and avatar already updated.
                    int gameStartFlag = info.getInt("lcflag");
                    // The shared seat, table and user messages are emptied before the screen
                    // closes, so the next table starts without them.
                    gameState.seatMessage = "";
                    gameState.tableMessage = "";
                    gameState.userMessage = "";

                    // Every path below ends in finish(); only the prompt differs. With lcflag 1,
                    // the earn-chips prompt shows when animationsEnabled is set or isEarnings is
                    // false. Otherwise TIME_OUT shows only when time_out is 1.
                    if (gameStartFlag == 1) {
                        if (animationsEnabled) {
                            // Prompts go to the friends screen when its listener exists, and to
                            // the dashboard otherwise.
                            if (PlayWithFriendsSpades.friendsListener != null) {
                                PlayWithFriendsSpades.friendsListener.showText("SHOW_EARN_CHIPS", null);
                            } else {
                                DashBoard.dashboardInstance.showText("SHOW_EARN_CHIPS",null);
                            }
                            // Each FINISH notification has its own try, so a failure in the gift
                            // screen still lets the chat screen close and finish() run.
                            try {
                                if (GiftScreen.giftAdapter != null) {
                                    GiftScreen.giftAdapter.sendEvent("FINISH", null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (ChatScreen.activeTimer != null) {
                                    ChatScreen.activeTimer.showMessage("FINISH", null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            finish();
                        } else if (!isEarnings) {
                            if (PlayWithFriendsSpades.friendsListener != null) {
                                PlayWithFriendsSpades.friendsListener.showText("SHOW_EARN_CHIPS", null);
                            } else {
                                DashBoard.dashboardInstance.showText("SHOW_EARN_CHIPS",null);
                            }
                        }

                        try {
                            if (GiftScreen.giftAdapter != null) {
                                GiftScreen.giftAdapter.sendEvent("FINISH", null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (ChatScreen.activeTimer != null) {
                                ChatScreen.activeTimer.showMessage("FINISH", null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        finish();

                    } else {
                        if (animationsEnabled) {
                            if (timeOutFlag == 1) {
                                if (PlayWithFriendsSpades.friendsListener != null) {
                                    PlayWithFriendsSpades.friendsListener.showText("TIME_OUT", null);
                                } else {
                                    DashBoard.dashboardInstance.showText("TIME_OUT",null);
                                }
                            }
                            try {
                                if (GiftScreen.giftAdapter != null) {
                                    GiftScreen.giftAdapter.sendEvent("FINISH", null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (ChatScreen.activeTimer != null) {
                                    ChatScreen.activeTimer.showMessage("FINISH", null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            finish();
                        } else {
                            if (timeOutFlag == 1) {
                                if (PlayWithFriendsSpades.friendsListener != null) {
                                    PlayWithFriendsSpades.friendsListener.showText("TIME_OUT", null);
                                } else {
                                    DashBoard.dashboardInstance.showText("TIME_OUT",null);
                                }
                            }
                            try {
                                if (GiftScreen.giftAdapter != null) {
                                    GiftScreen.giftAdapter.sendEvent("FINISH", null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (ChatScreen.activeTimer != null) {
                                    ChatScreen.activeTimer.showMessage("FINISH", null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            finish();
                        }
                    }
                } else if (seat == leftSeat) {
                    userInfoMap.remove("left_user_id");
                    // The gift entry is set to an empty string rather than removed, so readers of
                    // userInfoMap find the key in both the computer and invite states.
                    userInfoMap.put("left_user_gift", "");

                    if (flag == 1) {
                        leftNameText.setText(playerName);
                        userInfoMap.put("left_user_name", playerName);
                        // The id entry holds the player name, the same value as the name entry.
                        userInfoMap.put("left_user_id", playerName);

                        // Each seat plays its own timeout animation on the shared bidLayerImage:
                        // bottomAnimSet for left, rightAnimSet for top and rightTimeoutAnim for
                        // right. bringToFront keeps it above the seat views.
                        if (timeOutFlag == 1) {
                            bidLayerImage.bringToFront();
                            bidLayerImage.setVisibility(View.VISIBLE);
                            bidLayerImage.startAnimation(bottomAnimSet);
                        }

                        clearCardViews(gameViews.playerFrame6, gameViews.playerImage);
                        leftAvatar.setImageResource(R.drawable.comp_image);
                        leftGiftIcon.setImageResource(R.drawable.gift_icon);
                        frameTwo.setVisibility(View.INVISIBLE);
                    } else if (flag == 0) {
                        userInfoMap.remove("left_user_name");
                        leftNameText.setText("Invite");
                        if (timeOutFlag == 1) {
                            bidLayerImage.bringToFront();
                            bidLayerImage.setVisibility(View.VISIBLE);
                            bidLayerImage.startAnimation(bottomAnimSet);
                        }
                        clearCardViews(gameViews.playerFrame6, gameViews.playerImage);
                        leftAvatar.setImageResource(R.drawable.invite_play);
                        // The score is cleared only when the seat becomes open; a computer taking
                        // the seat keeps the shown score.
                        leftScoreText.setText("");
                        frameTwo.setVisibility(View.INVISIBLE);
                    }
                } else if (seat == topSeatId) {
                    userInfoMap.remove("top_user_id");
                    userInfoMap.put("top_user_gift", "");

                    if (flag == 1) {
                        topNameText.setText(playerName);
                        userInfoMap.put("top_user_name", playerName);
                        userInfoMap.put("top_user_id", playerName);

                        if (timeOutFlag == 1) {
                            bidLayerImage.bringToFront();
                            bidLayerImage.setVisibility(View.VISIBLE);
                            bidLayerImage.startAnimation(rightAnimSet);
                        }

                        topAvatar.setImageResource(R.drawable.comp_image);
                        topGiftIcon2.setImageResource(R.drawable.gift_icon);
                        frameOne.setVisibility(View.INVISIBLE);
                        clearCardViews(gameViews.rightGiftFrame, gameViews.rightGiftImage);
                    } else if (flag == 0) {
                        userInfoMap.remove("top_user_name");
                        topNameText.setText("Invite");
                        if (timeOutFlag == 1) {
                            bidLayerImage.bringToFront();
                            bidLayerImage.setVisibility(View.VISIBLE);
                            bidLayerImage.startAnimation(rightAnimSet);
                        }
                        clearCardViews(gameViews.rightGiftFrame, gameViews.rightGiftImage);
                        topAvatar.setImageResource(R.drawable.invite_play);
                        frameOne.setVisibility(View.INVISIBLE);
                        topScoreText.setText("");
                    }
                } else if (seat == rightSeat) {
                    userInfoMap.remove("right_user_id");
                    userInfoMap.put("right_user_gift", "");

                    if (flag == 1) {
                        rightNameText.setText(playerName);
                        userInfoMap.put("right_user_name", playerName);
                        userInfoMap.put("right_user_id", playerName);

                        if (timeOutFlag == 1) {
                            bidLayerImage.bringToFront();
                            bidLayerImage.setVisibility(View.VISIBLE);
                            bidLayerImage.startAnimation(rightTimeoutAnim);
                        }

                        clearCardViews(gameViews.vibrateFrame, gameViews.vibrateImage);
                        rightAvatar.setImageResource(R.drawable.comp_image);
                        bidBadgeView.setImageResource(R.drawable.gift_icon);
                        bottomGiftSlot.setVisibility(View.INVISIBLE);
                    } else if (flag == 0) {
                        userInfoMap.remove("right_user_name");
                        rightNameText.setText("Invite");
                        if (timeOutFlag == 1) {
                            bidLayerImage.bringToFront();
                            bidLayerImage.setVisibility(View.VISIBLE);
                            bidLayerImage.startAnimation(rightTimeoutAnim);
                        }
                        clearCardViews(gameViews.vibrateFrame, gameViews.vibrateImage);
                        rightAvatar.setImageResource(R.drawable.invite_play);
                        bottomGiftSlot.setVisibility(View.INVISIBLE);
                        rightScoreText.setText("");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * Returns the table to the state before a deal: scores read 0/0, hands and card lists are
     * empty, slots show the card back, and any turn timer is gone.
     */
    public final void resetTable2() {
        bottomScoreText.setText("0/0");
        bottomScoreText.setVisibility(View.VISIBLE);
        leftScoreText.setText("0/0");
        leftScoreText.setVisibility(View.VISIBLE);
        topScoreText.setText("0/0");
        topScoreText.setVisibility(View.VISIBLE);
        rightScoreText.setText("0/0");
        rightScoreText.setVisibility(View.VISIBLE);
        gameViews.diamondText.setVisibility(View.GONE);
        gameViews.progressText.setVisibility(View.GONE);
        teamOneScoreText.setVisibility(View.GONE);
        teamTwoScoreText.setVisibility(View.GONE);
        resetCardViews();
        isBusy = false;
        bottomGiftFrame.setVisibility(View.GONE);
        handLayoutB.setVisibility(View.GONE);
        handLayoutC.setVisibility(View.GONE);
        bidPanel.setVisibility(View.GONE);
        bottomFrame.setVisibility(View.GONE);
        tableLayout.setVisibility(View.GONE);
        centerBackground.setBackgroundResource(0);
        centerBackground.setVisibility(View.GONE);
        cardsAnimating = false;
        if (animSlot0.getAnimation() != null)
            animSlot0.clearAnimation();
        if (bidIconTop.getAnimation() != null)
            bidIconTop.clearAnimation();
        // 4 is INVISIBLE and 8 is GONE, so animSlot0 keeps its layout space while bidIconTop gives
        // it up.
        animSlot0.setVisibility(4);
        bidIconTop.setVisibility(8);
        gameFinished = false;
        // The card lists are emptied before layoutPlayerCards runs.
        handCards.clear();
        cardList.clear();
        cardHistory.clear();
        playedCards.clear();
        layoutPlayerCards(false);
        // Each slot gets the card back, the "empty" tag and the shared click listener again for
        // the next deal.
        for (ImageView slot : cardSlots2) {
            slot.setBackgroundResource(R.drawable.bg_card);
            slot.setTag("empty");
            slot.setOnClickListener(cardClickListener);
        }
        callState = "N";
        bidSubmitted = false;
        // A cancelled java.util.Timer accepts no new tasks, so it is dropped and the next turn
        // must create a fresh one.
        if (turnTimer != null) {
            turnTimer.cancel();
            turnTimer = null;
        }
        for (ImageView iv : bottomPlayerCards) {
            iv.setVisibility(View.GONE);
        }
        for (ImageView iv : handIcons) {
            iv.setVisibility(View.GONE);
        }
        for (ImageView iv : leftCardViews) {
            iv.setVisibility(View.GONE);
        }
        for (ImageView iv : bottomCardViews) {
            iv.setVisibility(View.GONE);
        }
        dealerBadge.setVisibility(View.INVISIBLE);
        dealerBadge.setTextColor(getResources().getColor(R.color.white));
    }


    public final void showPreloader(PlayedCard card) {
        // card must not be null: toString runs outside the try, so a null card throws to the
        // caller before the preloader is shown.
        card.toString();
        try {
            preloaderView.setVisibility(View.VISIBLE);
            preloaderView.setBackgroundResource(R.drawable.preloader_animation);
            // The background must be an animation-list drawable, or the cast throws into the catch
            // and no preload is dispatched.
            preloaderDrawable = (AnimationDrawable) preloaderView.getBackground();
            preloaderView.bringToFront();
            // A drawable that is already running is not restarted, so repeated calls do not reset
            // its frames.
            if (preloaderDrawable != null && !preloaderDrawable.isRunning()) {
                preloaderDrawable.start();
            }
            BaseDispatcher.dispatchPreload(bottomSeatId, tableId, card.cardImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flies targetCard, loaded with imageUrl, between its own place and sourceCard. After the 1000
     * ms animation, FlyEndAction runs.
     */
    public final void animateCardToSeat(final ImageView targetCard, final ImageView sourceCard, final String imageUrl) {
        // The cards and their parents are raised and redrawn so the moving card draws above
        // sibling views. Both parents must be ViewGroups or the casts throw.
        sourceCard.bringToFront();
        targetCard.bringToFront();
        ((ViewGroup) sourceCard.getParent()).bringToFront();
        ((ViewGroup) targetCard.getParent()).bringToFront();
        ((ViewGroup) sourceCard.getParent()).invalidate();
        ((ViewGroup) targetCard.getParent()).invalidate();
        tableLayout.invalidate();
        targetCard.setVisibility(View.VISIBLE);
        PreferenceManager.handleUrl(imageUrl);
        // Any URL containing "gif" anywhere, not only as the extension, is loaded as an animated
        // GIF.
        if (imageUrl.contains("gif")) {
            GifRequestBuilder gifBuilder = com.bumptech.glide.OooO00o.OooO0OO(this)
                    .OooO0Oo(this)
                    .asGifRequest();
            PreferenceManager.handleUrl(imageUrl);
            gifBuilder.load(imageUrl).apply(LoaderDialog.withLoaderAnimation()).into(targetCard);
        } else {
            ImageRequestBuilder imageBuilder = com.bumptech.glide.OooO00o.OooO0OO(this)
                    .OooO0Oo(this);
            PreferenceManager.handleUrl(imageUrl);
            imageBuilder.load(imageUrl).apply(LoaderDialog.withLoaderAnimation()).into(targetCard);
        }
        // Offsets are source minus target. For example, a source left at 300 and a target left at
        // 100 give deltaX 200, so the target slides 200 px right until it sits over the source.
        float deltaX = (float) (getAbsoluteLeft(sourceCard) - getAbsoluteLeft(targetCard));
        float deltaY = (float) (getAbsoluteTop(sourceCard) - getAbsoluteTop(targetCard));
        TranslateAnimation animation = new TranslateAnimation(0, deltaX, 0, deltaY);
        animation.setDuration(1000L);
        // Without fill-after the view snaps back to its layout place when the animation ends. The
        // delay below matches the 1000 ms duration so the end action runs at that moment.
        animation.setFillAfter(false);
        targetCard.startAnimation(animation);
        UiHandler.postDelayed(new FlyEndAction(this, sourceCard, imageUrl, targetCard, 8), 1000L);
    }

    /**
     * A deck type that contains gameName as a substring picks the alternate face table. cardValue
     * must be a valid index into the chosen array or the lookup throws.
     */
    public final void setCardBackground(ImageView cardView, String deckType, int cardValue) {
        cardView.setVisibility(View.VISIBLE);
        if (deckType.contains(gameName)) {
            cardView.setBackgroundResource(cardFaceIdsAlt[cardValue]);
        } else {
            cardView.setBackgroundResource(cardFaceIds[cardValue]);
        }
    }

    /**
     * Stops the seven flying-card views mid-flight and hides them. INVISIBLE keeps their layout
     * space so later position reads stay valid. It also restores every hand card to the enabled
     * alpha.
     */
    public final void resetCardViews() {
        cardsAnimating = false;
        isRoundOver = false;
        // Only views with an animation attached are touched; cancel, reset and clear together stop
        // it from finishing or replaying.
        if (animatedCardOne.getAnimation() != null) {
            animatedCardOne.getAnimation().cancel();
            animatedCardOne.getAnimation().reset();
            animatedCardOne.clearAnimation();
        }
        if (animatedCardTwo.getAnimation() != null) {
            animatedCardTwo.getAnimation().cancel();
            animatedCardTwo.getAnimation().reset();
            animatedCardTwo.clearAnimation();
        }
        if (animatedCardThree.getAnimation() != null) {
            animatedCardThree.getAnimation().cancel();
            animatedCardThree.getAnimation().reset();
            animatedCardThree.clearAnimation();
        }
        if (avatarTop.getAnimation() != null) {
            avatarTop.getAnimation().cancel();
            avatarTop.getAnimation().reset();
            avatarTop.clearAnimation();
        }
        if (card2View.getAnimation() != null) {
            card2View.getAnimation().cancel();
            card2View.getAnimation().reset();
            card2View.clearAnimation();
        }
        if (bottomCardAnimView.getAnimation() != null) {
            bottomCardAnimView.getAnimation().cancel();
            bottomCardAnimView.getAnimation().reset();
            bottomCardAnimView.clearAnimation();
        }
        if (bottomCardSlot.getAnimation() != null) {
            bottomCardSlot.getAnimation().cancel();
            bottomCardSlot.getAnimation().reset();
            bottomCardSlot.clearAnimation();
        }
        animatedCardOne.setVisibility(View.INVISIBLE);
        animatedCardTwo.setVisibility(View.INVISIBLE);
        animatedCardThree.setVisibility(View.INVISIBLE);
        avatarTop.setVisibility(View.INVISIBLE);
        card2View.setVisibility(View.INVISIBLE);
        bottomCardAnimView.setVisibility(View.INVISIBLE);
        bottomCardSlot.setVisibility(View.INVISIBLE);
        for (int i = 0; i < cardList2.size(); i++) {
            cardList2.get(i).applyAlpha(enabledAlpha);
        }
        // With auto play on, cardsAnimating is set before the touch listeners are updated.
        if (autoPlayEnabled) {
            cardsAnimating = true;
            updateCardTouchListeners(0);
        }
    }

    /**
     * Turns the table controls, avatars and gift icons on or off together.
     */
    public final void setButtonsEnabled(boolean enabled) {
        ActionBar.setEnabled(enabled);
        pauseButton.setEnabled(enabled);
        cardCountText.setEnabled(enabled);
        bidIcon2.setEnabled(enabled);
        bottomGiftImage.setEnabled(enabled);
        leftAvatar.setEnabled(enabled);
        leftGiftIcon.setEnabled(enabled);
        topAvatar.setEnabled(enabled);
        topGiftIcon2.setEnabled(enabled);
        rightAvatar.setEnabled(enabled);
        bidBadgeView.setEnabled(enabled);
    }

}
