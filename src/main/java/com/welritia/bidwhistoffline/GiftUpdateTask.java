/*
 * Shows a gift sent between players at the online table. A mode-0 task only re-posts the same host
 * and JSON payload as a mode-1 task onto the OnlinePlaying screen's UI thread. A mode-1 task
 * closes an open back menu, parses the payload, and maps the sender's and receiver's seats to
 * views. A gift between two different seats flies from the sender's icon to the receiver's slot,
 * while a gift to one's own seat is loaded straight into that seat's view. Gifts received by the
 * left, top and right seats are also recorded in OnlinePlaying.userInfoMap.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.utils.PreferenceManager;

import org.json.JSONObject;

public final class GiftUpdateTask implements Runnable {
    /**
     * 0 means re-post to the UI thread; any other value runs the display logic in place, so those
     * tasks must already be on the UI thread because they touch views.
     */
    public final  int mode;
    /**
     * Its thirdArg must be a DispatchHolder whose target is an OnlinePlaying, because both
     * branches cast it without checks.
     */
    public final  MultiTaskRunnable2 host;
    /**
     * Raw JSON text, read as an object with an optional boolean "err" and a "data" object holding
     * the giftImage, sender and uid strings.
     */
    public final  String payload;

    public GiftUpdateTask(MultiTaskRunnable2 host, String payload, int mode) {
        this.mode = mode;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void run() {
        MultiTaskRunnable2 owner = this.host;
        String message = this.payload;
        switch (mode) {
            case 0:
                ((OnlinePlaying) ((DispatchHolder) owner.thirdArg).target).runOnUiThread(new GiftUpdateTask(owner, message, 1));
                return;
            default:
                OnlinePlaying playing = (OnlinePlaying) ((DispatchHolder) owner.thirdArg).target;
                DispatchHolder actionCallback = OnlinePlaying.actionHandler;
                // Throws NullPointerException here, outside the try block, if the holder's target
                // is null.
                playing.getClass();
                try {
                    // 0 is View.VISIBLE; an open back menu is hidden with the slide animation, and
                    // the buttons are re-enabled before the gift appears.
                    if (playing.backMenuFrame.getVisibility() == 0) {
                        playing.backMenuFrame.setVisibility(View.GONE);
                        playing.backMenuFrame.startAnimation(playing.slideAnimation);
                        playing.setButtonsEnabled(true);
                    }

                    JSONObject json = new JSONObject(message);
                    // Goes on when "err" is absent or false; a true err drops the gift with no
                    // message, and a non-boolean err throws a JSONException, which the catch
                    // handles.
                    if (!json.has("err") || !json.getBoolean("err")) {
                        // The payload is parsed a second time to reach "data"; a missing data
                        // object or key throws and is caught below, so nothing is shown.
                        JSONObject data = new JSONObject(message).getJSONObject("data");

                        String giftImg = data.getString("giftImage");
                        String sender = data.getString("sender");
                        String receiver = data.getString("uid");

                        // The sender's seat picks the source view (mySeat dealerIcon, leftSeat
                        // giftIcon3, bidOptionB giftIcon4, bidOptionD giftIcon1), and the
                        // receiver's seat picks the target (leftSeat cornerImage3, bidOptionB
                        // cornerImage1, bidOptionD cornerImage4, mySeat bottomGiftIcon). For
                        // example, a sender at leftSeat and a uid at bidOptionD sets
                        // right_user_gift and flies from giftIcon3 to cornerImage4.
                        if (playing.getSeatIndexForUser(sender) == playing.mySeat) {
                            if (playing.getSeatIndexForUser(receiver) == playing.leftSeat) {
                                // The map keeps only the latest gift for each side. Gifts whose
                                // receiver sits at mySeat are never stored in any branch.
                                OnlinePlaying.userInfoMap.put("left_user_gift", giftImg);
                                playing.flyImageToSeat(playing.dealerIcon, playing.cornerImage3, giftImg);
                            } else if (playing.getSeatIndexForUser(receiver) == playing.bidOptionB) {
                                OnlinePlaying.userInfoMap.put("top_user_gift", giftImg);
                                playing.flyImageToSeat(playing.dealerIcon, playing.cornerImage1, giftImg);
                            } else if (playing.getSeatIndexForUser(receiver) == playing.bidOptionD) {
                                OnlinePlaying.userInfoMap.put("right_user_gift", giftImg);
                                playing.flyImageToSeat(playing.dealerIcon, playing.cornerImage4, giftImg);
                            } else if (playing.getSeatIndexForUser(receiver) == playing.mySeat) {
                                PreferenceManager.handleUrl(giftImg);
                                // A plain substring test: any URL with "gif" anywhere in it is
                                // decoded through asGif, and every other URL loads as a static
                                // image.
                                if (giftImg.contains("gif")) {
                                    RequestBuilder gifBuilder = Glide.with(playing).asGif();
                                    PreferenceManager.handleUrl(giftImg);
                                    gifBuilder.load(giftImg).apply(LoaderDialog.withLoaderAnimation()).into(playing.bottomGiftIcon);
                                } else {
                                    RequestManager imageBuilder = Glide.with(playing);
                                    PreferenceManager.handleUrl(giftImg);
                                    imageBuilder.load(giftImg).apply(LoaderDialog.withLoaderAnimation()).into(playing.bottomGiftIcon);
                                }
                                // The show animation starts as soon as the load is queued, because
                                // Glide fills the view asynchronously after into().
                                OnlinePlaying.menuShowAnimation(playing.bottomGiftIcon);
                            }
                        } else if (playing.getSeatIndexForUser(sender) == playing.leftSeat) {
                            if (playing.getSeatIndexForUser(receiver) == playing.mySeat) {
                                playing.flyImageToSeat(playing.giftIcon3, playing.bottomGiftIcon, giftImg);
                            } else if (playing.getSeatIndexForUser(receiver) == playing.bidOptionB) {
                                OnlinePlaying.userInfoMap.put("top_user_gift", giftImg);
                                playing.flyImageToSeat(playing.giftIcon3, playing.cornerImage1, giftImg);
                            } else if (playing.getSeatIndexForUser(receiver) == playing.bidOptionD) {
                                OnlinePlaying.userInfoMap.put("right_user_gift", giftImg);
                                playing.flyImageToSeat(playing.giftIcon3, playing.cornerImage4, giftImg);
                            } else if (playing.getSeatIndexForUser(receiver) == playing.leftSeat) {
                                OnlinePlaying.userInfoMap.put("left_user_gift", giftImg);
                                PreferenceManager.handleUrl(giftImg);
                                if (giftImg.contains("gif")) {
                                    RequestBuilder gifBuilder = Glide.with(playing).asGif();
                                    PreferenceManager.handleUrl(giftImg);
                                    gifBuilder.load(giftImg).apply(LoaderDialog.withLoaderAnimation()).into(playing.cornerImage3);
                                } else {
                                    RequestManager imageBuilder = Glide.with(playing);
                                    PreferenceManager.handleUrl(giftImg);
                                    imageBuilder.load(giftImg).apply(LoaderDialog.withLoaderAnimation()).into(playing.cornerImage3);
                                }
                                OnlinePlaying.menuShowAnimation(playing.cornerImage3);
                            }
                        } else if (playing.getSeatIndexForUser(sender) == playing.bidOptionB) {
                            if (playing.getSeatIndexForUser(receiver) == playing.leftSeat) {
                                OnlinePlaying.userInfoMap.put("left_user_gift", giftImg);
                                playing.flyImageToSeat(playing.giftIcon4, playing.cornerImage3, giftImg);
                            } else if (playing.getSeatIndexForUser(receiver) == playing.mySeat) {
                                playing.flyImageToSeat(playing.giftIcon4, playing.bottomGiftIcon, giftImg);
                            } else if (playing.getSeatIndexForUser(receiver) == playing.bidOptionD) {
                                OnlinePlaying.userInfoMap.put("right_user_gift", giftImg);
                                playing.flyImageToSeat(playing.giftIcon4, playing.cornerImage4, giftImg);
                            } else if (playing.getSeatIndexForUser(receiver) == playing.bidOptionB) {
                                OnlinePlaying.userInfoMap.put("top_user_gift", giftImg);
                                PreferenceManager.handleUrl(giftImg);
                                if (giftImg.contains("gif")) {
                                    RequestBuilder gifBuilder = Glide.with(playing).asGif();
                                    PreferenceManager.handleUrl(giftImg);
                                    gifBuilder.load(giftImg).apply(LoaderDialog.withLoaderAnimation()).into(playing.cornerImage1);
                                } else {
                                    RequestManager imageBuilder = Glide.with(playing);
                                    PreferenceManager.handleUrl(giftImg);
                                    imageBuilder.load(giftImg).apply(LoaderDialog.withLoaderAnimation()).into(playing.cornerImage1);
                                }
                                OnlinePlaying.menuShowAnimation(playing.cornerImage1);
                            }
                        } else if (playing.getSeatIndexForUser(sender) == playing.bidOptionD) {
                            if (playing.getSeatIndexForUser(receiver) == playing.leftSeat) {
                                OnlinePlaying.userInfoMap.put("left_user_gift", giftImg);
                                playing.flyImageToSeat(playing.giftIcon1, playing.cornerImage3, giftImg);
                            } else if (playing.getSeatIndexForUser(receiver) == playing.bidOptionB) {
                                OnlinePlaying.userInfoMap.put("top_user_gift", giftImg);
                                playing.flyImageToSeat(playing.giftIcon1, playing.cornerImage1, giftImg);
                            } else if (playing.getSeatIndexForUser(receiver) == playing.mySeat) {
                                playing.flyImageToSeat(playing.giftIcon1, playing.bottomGiftIcon, giftImg);
                            } else if (playing.getSeatIndexForUser(receiver) == playing.bidOptionD) {
                                OnlinePlaying.userInfoMap.put("right_user_gift", giftImg);
                                PreferenceManager.handleUrl(giftImg);
                                if (giftImg.contains("gif")) {
                                    RequestBuilder gifBuilder = Glide.with(playing).asGif();
                                    PreferenceManager.handleUrl(giftImg);
                                    gifBuilder.load(giftImg).apply(LoaderDialog.withLoaderAnimation()).into(playing.cornerImage4);
                                } else {
                                    RequestManager imageBuilder = Glide.with(playing);
                                    PreferenceManager.handleUrl(giftImg);
                                    imageBuilder.load(giftImg).apply(LoaderDialog.withLoaderAnimation()).into(playing.cornerImage4);
                                }
                                OnlinePlaying.menuShowAnimation(playing.cornerImage4);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
        }
    }
}
