/*
 * Bundles several deferred tasks into one Runnable, with mode picking the task and six untyped
 * slots carrying its inputs. Mode 0 handles the come-back dialog buttons and mode 1 builds and
 * starts the card-deal animations on the spades table. Mode 2 handles the profile photo dialog,
 * mode 3 forwards a web request, and any other mode attaches a banner through the banner library.
 * Each case casts the slots to its own types, so the arguments must match the mode.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welritia.spades.views.NewPlayingSpades;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.utils.MagicTextView;

import java.util.ArrayList;

public final class DispatchRunnable5 implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Fields are stored so that run, through its locals, sees the six arguments in call order as
     * cancelBtn, mSoundPool, clicked, game, mActivity and sureBtn, whatever those names suggest.
     */
    public DispatchRunnable5(Object first, Object second, Object third,
                             Object fourth, Object fifth, Object sixth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = fourth;
        this.fourth = fifth;
        this.fifth = sixth;
    }

    /**
     * Always builds mode 0; run then finds the game, clicked view, cancel button, sound manager,
     * activity and sure button under the locals cancelBtn, mSoundPool, clicked, mActivity, sureBtn
     * and game respectively.
     */
    public DispatchRunnable5(GameState2 game, View clicked, MagicTextView cancelBtn,
                             SoundPoolManager mSoundPool, Activity mActivity, MagicTextView sureBtn) {
        this.mode = 0;
        this.first = game;
        this.second = clicked;
        this.third = cancelBtn;
        this.fourth = mSoundPool;
        this.fifth = mActivity;
        this.sixth = sureBtn;
    }

    @Override
    public final void run() {
        Object sureBtn = this.fifth;
        Object mActivity = this.fourth;
        Object mSoundPool = this.second;
        Object cancelBtn = this.first;
        Object game = this.sixth;
        Object clicked = this.third;
        // mode selects which captured task this runnable performs
        switch (this.mode) {
            case 0:
                GameState2 game2 = (GameState2) cancelBtn;
                game2.getClass();
                View view = (View) mSoundPool;
                MagicTextView cancelButton = (MagicTextView) clicked;
                SoundPoolManager soundManager = (SoundPoolManager) mActivity;
                Activity activity = (Activity) sureBtn;

                // Both buttons play the click sound when a sound manager exists, log their own
                // event and dismiss the same dialog; any other view does nothing.
                if (view == cancelButton) {
                    if (soundManager != null) soundManager.playButtonClick();
                    game2.trackEvent("Come_Back_Give_Up");
                    GameState2.dismissDialog(activity, game2.opponentNameText);
                } else if (view == ((MagicTextView) game)) {
                    if (soundManager != null) soundManager.playButtonClick();
                    game2.trackEvent("Come_Back_Sure");
                    GameState2.dismissDialog(activity, game2.opponentNameText);
                }
                break;

            case 1:
                NewPlayingSpades np = (NewPlayingSpades) cancelBtn;
                View bottomLayout = np.bottomCardLayout;
                int[] bottomLoc = (int[]) mSoundPool;
                // Each getLocationOnScreen call fills the given array with the view's screen x at
                // index 0 and y at index 1, so the four arrays passed in must have length at least
                // 2.
                bottomLayout.getLocationOnScreen(bottomLoc);
                int bottomX = bottomLoc[0];
                int bottomY = bottomLoc[1];
                View bidLayoutUp = np.bidLayoutUp;
                int[] bidLoc = (int[]) clicked;
                bidLayoutUp.getLocationOnScreen(bidLoc);
                int bidUpX = bidLoc[0];
                int bidUpY = bidLoc[1];
                View userLayout = np.bidResultLayout;
                int[] userLoc = (int[]) game;
                userLayout.getLocationOnScreen(userLoc);
                int userX = userLoc[0];
                int userY = userLoc[1];
                View centerView = np.cardDealView;
                int[] centerLoc = (int[]) mActivity;
                centerView.getLocationOnScreen(centerLoc);
                int centerX = centerLoc[0];
                int centerY = centerLoc[1];
                // Each move runs from the deal view to a target, measured as target minus deal
                // position; e.g. a deal view at (500, 900) and a user result view at (100, 300)
                // give a move of -400 by -600 pixels.
                Animation transUser = new TranslateAnimation(0.0f, userX - centerX, 0.0f, userY - centerY);
                transUser.setDuration(60L);
                transUser.setFillAfter(false);
                Animation transBottom = new TranslateAnimation(0.0f, bottomX - centerX, 0.0f, bottomY - centerY);
                transBottom.setDuration(60L);
                transBottom.setFillAfter(false);
                Animation transBidUp = new TranslateAnimation(0.0f, bidUpX - centerX, 0.0f, bidUpY - centerY);
                transBidUp.setDuration(60L);
                transBidUp.setFillAfter(false);
                // An alpha from 1 to 1 leaves opacity unchanged. Each set combines the shared
                // scale animation passed as the sixth argument, this alpha and one move, all
                // lasting 60 ms.
                Animation alphaAnim = new AlphaAnimation(1.0f, 1.0f);
                alphaAnim.setDuration(60L);
                AnimationSet setUser = new AnimationSet(true);
                setUser.addAnimation((ScaleAnimation) sureBtn);
                setUser.addAnimation(alphaAnim);
                setUser.addAnimation(transUser);
                AnimationSet setBottom = new AnimationSet(true);
                setBottom.addAnimation((ScaleAnimation) sureBtn);
                setBottom.addAnimation(alphaAnim);
                setBottom.addAnimation(transBottom);
                AnimationSet setBidUp = new AnimationSet(true);
                setBidUp.addAnimation((ScaleAnimation) sureBtn);
                setBidUp.addAnimation(alphaAnim);
                setBidUp.addAnimation(transBidUp);
                ArrayList resultView = np.handCards;
                // With no hand cards, nothing is started and no listeners are attached.
                if (resultView.size() > 0) {
                    int iNumAnim = resultView.size();
                    TranslateAnimation[] anims = new TranslateAnimation[iNumAnim];
                    for (int i = 0; i < iNumAnim; i++) {
                        // One move per hand card, from the deal view to the card view's absolute
                        // position as the table's helpers report it.
                        int toX = np.getAbsoluteLeft(((CardHolder) resultView.get(i)).getView());
                        int toY = np.getAbsoluteTop(((CardHolder) resultView.get(i)).getView());
                        anims[i] = new TranslateAnimation(0.0f, toX - centerX, 0.0f, toY - centerY);
                        anims[i].setDuration(60L);
                        anims[i].setFillAfter(false);
                    }
                    // dealCounter restarts at 0 for this deal before the first animation starts.
                    np.dealCounter = 0;
                    boolean[] flags = np.seatReady;
                    // The first ready seat in the order 0, 1, 3, 2 picks the opening animation:
                    // the first hand-card move, then the bottom, bid-up and user sets; if no flag
                    // is set, nothing starts.
                    if (flags[0]) {
                        np.cardDealView.startAnimation(anims[0]);
                    } else if (flags[1]) {
                        np.cardDealView.startAnimation(setBottom);
                    } else if (flags[3]) {
                        np.cardDealView.startAnimation(setBidUp);
                    } else if (flags[2]) {
                        np.cardDealView.startAnimation(setUser);
                    }
                    for (int i = 0; i < iNumAnim; i++) {
                        anims[i].setAnimationListener(new AnimationCallback(np, setBottom, setUser, setBidUp));
                    }
                    // Index 2 of each set is its move, added third, so these listeners fire when
                    // that move ends. The bottom set's listener gets the user and bid-up sets and
                    // the card moves, and the other two get the sets in a rotated order, whatever
                    // the locals are called.
                    Animation lastCardUser = (Animation) setBottom.getAnimations().get(2);
                    lastCardUser.setAnimationListener(new CardAnimationListener5(np, setUser, setBidUp, anims));
                    Animation lastCardBottom = (Animation) setBidUp.getAnimations().get(2);
                    lastCardBottom.setAnimationListener(new CardAnimationListener5(np, anims, setBottom, setUser));
                    Animation lastCardAnims = (Animation) setUser.getAnimations().get(2);
                    lastCardAnims.setAnimationListener(new CardAnimationListener5(np, setBidUp, anims, setBottom));
                }
                break;

            case 2:
                New_Profile_screen prof = (New_Profile_screen) cancelBtn;
                View click = (View) mSoundPool;
                if (click == ((MagicTextView) clicked)) {
                    // Every handled view dismisses the dialog first; the gallery pick uses request
                    // code 1 and the camera capture request code 2, which is how the returned
                    // result tells them apart.
                    prof.dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    prof.startActivityForResult(intent, 1);
                } else if (click == ((MagicTextView) game)) {
                    prof.dialog.dismiss();
                    Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    prof.startActivityForResult(cameraIntent, 2);
                } else if (click == ((MagicTextView) mActivity)) {
                    prof.dialog.dismiss();
                    Intent buyChipIntent = new Intent(prof.getApplicationContext(),
                            VipStoreActivity.class);
                    prof.startActivity(buyChipIntent);
                } else if (click == ((ImageView) sureBtn)) {
                    prof.dialog.dismiss();
                } else {
                    int defaultValue = New_Profile_screen.DEFAULT_VALUE;
                    prof.getClass();
                }
                break;

            case 3:
                WebCallback callback = (WebCallback) clicked;
                Handler handler = (Handler) game;
                // Forwards all six slots to the web helper in argument order.
                WebViewHelper.processRequest((WebContainer) cancelBtn, (String) mSoundPool, callback, handler,
                        (WebViewHelper) mActivity, (WebView) sureBtn);
                break;

            default:
                ISBannerSize iSBannerSize = (ISBannerSize) clicked;
                Context context = (Context) game;
                // Forwards all six slots to the banner library's helper in argument order.
                com.ironsource.mediationsdk.l.OooO00o((IronSourceBannerLayout) cancelBtn, (View) mSoundPool,
                        iSBannerSize, context, (FrameLayout.LayoutParams) mActivity, (com.ironsource.v7) sureBtn);
                break;
        }
    }
}
