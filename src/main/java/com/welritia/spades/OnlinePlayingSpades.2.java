package com.welritia.spades;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.welritia.bidwhistoffline.GifRequestBuilder;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.LoaderDialog;
import com.welritia.bidwhistoffline.SpadesUiTask;
import com.welritia.bidwhistoffline.CardAnimationListener;
import com.welritia.bidwhistoffline.ApiResponseHandler;
import com.welritia.bidwhistoffline.HelperUtils;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.ImageFallbackListener;
import com.welritia.bidwhistoffline.SpadesUiTask2;
import com.welritia.bidwhistoffline.AdHelper;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.AlertDialogBuilder;
import com.welritia.bidwhistoffline.CustomAlertDialog;
import com.welritia.bidwhistoffline.StringBuilderUtils;
import com.welritia.bidwhistoffline.GameTableBinding4;
import com.welritia.bidwhistoffline.PlayedCard;
import com.welritia.bidwhistoffline.AccessibilityCache;
import com.welritia.bidwhistoffline.BezierMath;
import com.welritia.bidwhistoffline.ViewVisibilityListener2;
import com.welritia.bidwhistoffline.NativeAdListener;
import com.bumptech.glide.Glide;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import com.utils.RoundedProgressView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlinePlayingSpades extends BaseActivity_New
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public FrameLayout tableLayout;
    public FrameLayout bottomFrame;
    public LinearLayout actionLayout;
    public ImageView avatarTop;
    public ImageView bottomCardAnimView;
    public ImageView bottomCardSlot;
    public ImageView card2View;
    public ImageView resultIcon;
    public RoundedProgressView leftProgress;
    public ImageView leftGiftIcon;
    public ImageView bottomGiftIcon;
    public MagicTextView chatText;
    public Timer refreshTimer;
    public LinearLayout chatLayout;
    public ImageView giftImageA;
    public ImageView giftImageB;
    public ImageView bidLayerImage;
    public AdHelper animationHelper;
    public ImageView giftImageC;
    public ImageView passIcon;
    public ImageView kittyCardA;
    public ImageView cardStack;
    public int animPivotX;
    public GameTableBinding4 gameViews;
    public ImageView leftAvatar;
    public int targetCenterX;
    public int targetCenterY;
    public ImageView rightAvatar;
    public CustomAlertDialog bidDialogHelper;
    public int animSpan;
    public ImageView blastImage;
    public MagicTextView leftNameText;
    public MaxNativeAdLoader nativeAdLoader;
    public MagicTextView rightNameText;
    public final ImageView[] cardImages = new ImageView[6];
    public final int[][] seatCardPositions;
    public final int[] cardResIds;
    public int isRoundOver;
    public int isTrumpChosen;
    public int isAnimating;
    public int isTrainingMode;
    public int rightSeat;
    public final ImageView[] cardViews;
    public final GameState2 gameConfig;
    public int animationCounter;
    public boolean animationRunning;
    public final ArrayList cardList2;
    public int selectedIndex;
    public Handler uiHandler;

    public static AnimationSet createCenterAnimation(RelativeLayout relativeLayout, ImageView imageView) {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.7f, 1.0f, 0.7f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(300);
        animationSet.addAnimation(scaleAnimation);
        float rotation = imageView.getRotation();
        // getLocationOnScreen reports the rotated bounds, so rotation is zeroed while measuring
        // and put back afterwards; without this a tilted card would aim off-centre.
        imageView.setRotation(0.0f);
        int[] iArr = new int[2];
        int[] iArr2 = new int[2];
        int[] iArr3 = new int[2];
        relativeLayout.getLocationOnScreen(iArr3);
        imageView.getLocationOnScreen(iArr2);
        iArr2[0] = iArr2[0] + (imageView.getWidth() / 2);
        // Offset from the image's centre to the layout's centre. For example, a layout at x=100
        // with width 400 has its centre at 300, and an image at x=50 with width 60 has its centre
        // at 80, which gives a move of 220 px to the right.
        iArr[0] = (iArr3[0] + (relativeLayout.getWidth() / 2)) - iArr2[0];
        iArr2[1] = iArr2[1] + (imageView.getHeight() / 2);
        iArr[1] = (iArr3[1] + (relativeLayout.getHeight() / 2)) - iArr2[1];
        imageView.setRotation(rotation);
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, (float) iArr[0], 0.0f, (float) iArr[1]);
        translateAnimation.setDuration(300);
        animationSet.addAnimation(translateAnimation);
        animationSet.setFillAfter(false);
        animationSet.setStartOffset(0);
        // An AnimationSet pushes its duration down to every child, so all parts run exactly 300 ms
        // whatever they set themselves.
        animationSet.setDuration(300);
        return animationSet;
    }

    public static String parseBid(JSONObject jSONObject) {
        try {
            // A missing or null bid gives "0" and "nil" gives "00", so the result is never null.
            return (!jSONObject.has("bid") || jSONObject.isNull("bid")) ? "0" : jSONObject.getString("bid").equals("nil") ? "00" : jSONObject.getString("bid");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public static void loadAvatar(String str, ImageView imageView) {
        // Default avatars use the bundled image and skip both the network load and the scale
        // animation.
        if (str.endsWith("default_avatar")) {
            imageView.setImageResource(R.drawable.default_avatar);
            return;
        }
        imageView.setImageResource(R.drawable.user_default_load);
        // Load failures are only logged; the placeholder stays and the scale animation still runs.
        try {
            ((GifRequestBuilder) Glide.with(imageView.getContext()).load(str).placeholder(R.drawable.user_default_load))
                    .apply(LoaderDialog.withLoaderAnimation())
                    .addListener(new ImageFallbackListener(imageView, 2))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        imageView.startAnimation(AnimationUtils.loadAnimation(imageView.getContext(), R.anim.profile_scale));
    }

    // Sorts the cards suit by suit, in the order S, F, L, K.
    public static ArrayList sortCards(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        // Sorts the caller's list in place. Entries starting with any letter other than the four
        // suits are left out of the result.
        Collections.sort(arrayList);
        ArrayList arrayList3 = new ArrayList();
        for (int i = 0; i < arrayList.size(); i++) {
            if (((String) arrayList.get(i)).startsWith("S")) {
                arrayList3.add(BezierMath.replaceTwice((String) arrayList.get(i), "-", "", "S", ""));
            }
        }
        // String order, not numeric order.
        Collections.sort(arrayList3);
        int i2 = 0;
        while (i2 < arrayList3.size()) {
            String str = String.valueOf(arrayList3.get(i2));
            if (str.length() == 3) {
                StringBuilder sb = new StringBuilder();
                HelperUtils.appendSubstring(0, 2, str, "-", sb);
                str = BezierMath.appendFrom(2, str, sb);
            } else {
                str = BezierMath.joinWithSeparator(0, 1, str, "-", new StringBuilder());
            }
            // The helper's return value becomes the next index, so the loop ends only when that
            // value moves past the last entry.
            i2 = BezierMath.addWithPrefix("S-", str, arrayList2, i2, 1);
        }
        ArrayList arrayList4 = new ArrayList();
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            if (((String) arrayList.get(i3)).startsWith("F")) {
                arrayList4.add(BezierMath.replaceTwice((String) arrayList.get(i3), "-", "", "F", ""));
            }
        }
        Collections.sort(arrayList4);
        int i4 = 0;
        while (i4 < arrayList4.size()) {
            String str2 = String.valueOf(arrayList4.get(i4));
            if (str2.length() == 3) {
                StringBuilder sb2 = new StringBuilder();
                HelperUtils.appendSubstring(0, 2, str2, "-", sb2);
                str2 = BezierMath.appendFrom(2, str2, sb2);
            } else {
                str2 = BezierMath.joinWithSeparator(0, 1, str2, "-", new StringBuilder());
            }
            i4 = BezierMath.addWithPrefix("F-", str2, arrayList2, i4, 1);
        }
        ArrayList arrayList5 = new ArrayList();
        for (int i5 = 0; i5 < arrayList.size(); i5++) {
            if (((String) arrayList.get(i5)).startsWith("L")) {
                arrayList5.add(BezierMath.replaceTwice((String) arrayList.get(i5), "-", "", "L", ""));
            }
        }
        Collections.sort(arrayList5);
        int i6 = 0;
        while (i6 < arrayList5.size()) {
            String str3 = String.valueOf(arrayList5.get(i6));
            if (str3.length() == 3) {
                StringBuilder sb3 = new StringBuilder();
                HelperUtils.appendSubstring(0, 2, str3, "-", sb3);
                str3 = BezierMath.appendFrom(2, str3, sb3);
            } else {
                str3 = BezierMath.joinWithSeparator(0, 1, str3, "-", new StringBuilder());
            }
            i6 = BezierMath.addWithPrefix("L-", str3, arrayList2, i6, 1);
        }
        ArrayList arrayList6 = new ArrayList();
        for (int i7 = 0; i7 < arrayList.size(); i7++) {
            if (((String) arrayList.get(i7)).startsWith("K")) {
                arrayList6.add(BezierMath.replaceTwice((String) arrayList.get(i7), "-", "", "K", ""));
            }
        }
        Collections.sort(arrayList6);
        int i8 = 0;
        while (i8 < arrayList6.size()) {
            String str4 = String.valueOf(arrayList6.get(i8));
            if (str4.length() == 3) {
                StringBuilder sb4 = new StringBuilder();
                HelperUtils.appendSubstring(0, 2, str4, "-", sb4);
                str4 = BezierMath.appendFrom(2, str4, sb4);
            } else {
                str4 = BezierMath.joinWithSeparator(0, 1, str4, "-", new StringBuilder());
            }
            i8 = BezierMath.addWithPrefix("K-", str4, arrayList2, i8, 1);
        }
        return arrayList2;
    }

    public static int getAbsoluteLeft(View view) {
        // Sums left offsets up the parent chain and stops below the root, so the root's own
        // position is not included; translations and scrolling are ignored. The view must sit
        // below the root view.
        return view.getParent() == view.getRootView() ? view.getLeft() : view.getLeft() + getAbsoluteLeft((View) view.getParent());
    }

    public static int getAbsoluteTop(View view) {
        return view.getParent() == view.getRootView() ? view.getTop() : view.getTop() + getAbsoluteTop((View) view.getParent());
    }

    public static void clearCardViews(FrameLayout frameLayout, ImageView imageView) {
        if (frameLayout.getAnimation() != null) {
            frameLayout.setAnimation((Animation) null);
        }
        frameLayout.setBackgroundResource(0);
        imageView.setImageResource(0);
        // 8 is View.GONE, so both views also stop taking layout space.
        frameLayout.setVisibility(8);
        imageView.setVisibility(8);
    }

    public static void setFirstScore(MagicTextView magicTextView, int i) {
        String[] split = magicTextView.getText().toString().split("/");
        // The text must have the form "first/second". Only the part after the first '/' is kept,
        // and text without a '/' throws.
        magicTextView.setText(StringBuilderUtils.wrapInt(i, "", "/").append(split[1]).toString());
    }

    public static void playBounceAnimation(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new BounceInterpolator());
        scaleAnimation.setRepeatCount(0);
        view.startAnimation(scaleAnimation);
        scaleAnimation.setAnimationListener(new ViewVisibilityListener2(view, 5));
    }

    public static void showBid(String str, TextView textView, FrameLayout frameLayout) {
        if (str != null) {
            textView.setText("BID " + str);
        } else {
            // A null bid shows as 2.
            textView.setText("BID 2");
        }
        // The frame is shown whatever the bid.
        frameLayout.setVisibility(0);
    }

    public static PlayedCard findPlayerByView(OnlinePlayingSpades onlinePlayingSpades, View view) {
        if (view != null) {
            for (int i = 0; i < onlinePlayingSpades.cardList2.size(); i++) {
                if (((PlayedCard) onlinePlayingSpades.cardList2.get(i)).getView() == view) {
                    return (PlayedCard) onlinePlayingSpades.cardList2.get(i);
                }
            }
        } else {
            // A null view always gives null.
            onlinePlayingSpades.getClass();
        }
        return null;
    }

    public static void setBottomMargin(OnlinePlayingSpades onlinePlayingSpades, PlayedCard playedCard, int i) {
        onlinePlayingSpades.getClass();
        if (playedCard != null) {
            // Any running animation is cleared first so that its transform does not combine with
            // the new margin.
            if (playedCard.getView().getAnimation() != null) {
                playedCard.getView().clearAnimation();
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) playedCard.getView().getLayoutParams();
            layoutParams.bottomMargin = i;
            playedCard.getView().setLayoutParams(layoutParams);
        }
    }

    public static void playScoreAnimation(MagicTextView magicTextView) {
        // Text "0" does not animate; any other score pops from five times its size back to normal
        // over one second.
        if (!magicTextView.getText().equals("0")) {
            ObjectAnimator.ofPropertyValuesHolder(magicTextView, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", new float[]{5.0f, 1.0f}), PropertyValuesHolder.ofFloat("scaleY", new float[]{5.0f, 1.0f})}).setDuration(1000).start();
        }
    }

    public static int getFirstScore(MagicTextView magicTextView) {
        try {
            return Integer.parseInt(magicTextView.getText().toString().split("/")[0]);
        } catch (Exception e) {
            e.printStackTrace();
            // Any text that does not parse, including empty text, counts as 0.
            return 0;
        }
    }

    public static int getSecondScore(MagicTextView magicTextView) {
        try {
            // "nil" as the second part counts as 0, and so does text with no '/'.
            if (!magicTextView.getText().toString().split("/")[1].equals("nil")) {
                return Integer.parseInt(magicTextView.getText().toString().split("/")[1]);
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public final float BazierCurve(float f, float f2, float f3, float f4, float f5) {
        // f5 is the curve parameter and f6 is 1 - f5. f7 moves from f2 toward f3; for example,
        // f2=0, f3=10 and f5=0.25 give 2.5.
        float f6 = 1.0f - f5;
        float blended = BezierMath.blend(f5, f2, f * f6, f6);
        float f7 = (f5 * f3) + (f2 * f6);
        return (((((f4 * f5) + (f6 * f3)) * f5) + (f7 * f6)) * f5) + BezierMath.blend(f5, f7, blended, f6);
    }

    public final void CardOpenAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(150);
        // One repeat in reverse mode shrinks the card's width to zero and grows it back, taking
        // 150 ms each way.
        scaleAnimation.setRepeatCount(1);
        scaleAnimation.setRepeatMode(2);
        scaleAnimation.setFillAfter(false);
        // Index 0 skips the flip, but the task below is still posted.
        if (selectedIndex != 0) {
            ((PlayedCard) cardList2.get(selectedIndex)).getView().startAnimation(scaleAnimation);
        }
        if (uiHandler == null) {
            // Created lazily on the main looper so that the post below runs on the UI thread.
            uiHandler = new Handler(Looper.getMainLooper());
        }
        // Runs 75 ms in, halfway through the shrink.
        this.uiHandler.postDelayed(new SpadesUiTask2(this, 5), 75);
    }

    public final void NativeAdsLoad() {
        // A missing "back_to_lobby_banner" defaults to 1, so ads load unless the stored value is 0
        // or ads were removed.
        if (!PreferenceManager.hasRemovedAds() && PreferenceManager.preferences.getLong("back_to_lobby_banner", 1) != 0) {
            this.nativeAdLoader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", this);
            this.nativeAdLoader.setNativeAdListener(new NativeAdListener(this, 3));
            this.nativeAdLoader.loadAd();
        }
    }

    public final void showDialog(final String str, String str2, final String str3, String str4) {
        Dialog dialog = this.bidDialogHelper;
        // Only one dialog shows at a time; while one is showing, a new request is dropped along
        // with its texts.
        if (dialog == null || !dialog.isShowing()) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
            alertDialogBuilder.title = str;
            alertDialogBuilder.cancelable = true;
            alertDialogBuilder.message = str2;
            ApiResponseHandler onItemSelectedListener = new ApiResponseHandler(9, this, str);
            alertDialogBuilder.topButtonText = str3;
            alertDialogBuilder.tag = onItemSelectedListener;
            AccessibilityCache onCancelListener = new AccessibilityCache();
            alertDialogBuilder.bottomButtonText = str4;
            alertDialogBuilder.flag = onCancelListener;
            this.bidDialogHelper = alertDialogBuilder.create(this);
            this.bidDialogHelper.show();
        }
    }

    public final void updateSerialNumber(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str).getJSONObject("data");
            String parseBid = parseBid(jSONObject);
            int i = jSONObject.getInt("s_no");
            if (parseBid != null) {
                // The parsed value is discarded and only its side effect matters: a non-numeric
                // bid throws here and skips the seat match below. "00" parses as 0.
                Integer.parseInt(parseBid);
            }
            int i2 = this.isTrumpChosen;
            // s_no is compared with the four seat values in this order and the first equal one is
            // stored. If none matches, isRoundOver keeps its old value.
            if (i == i2) {
                this.isRoundOver = i2;
            } else {
                int i3 = this.isAnimating;
                if (i == i3) {
                    this.isRoundOver = i3;
                } else {
                    int i4 = this.isTrainingMode;
                    if (i == i4) {
                        this.isRoundOver = i4;
                    } else {
                        int i5 = this.rightSeat;
                        if (i == i5) {
                            this.isRoundOver = i5;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when the message failed to parse.
        updateTooltipScores();
    }

    public final AnimationSet createThrowAnimation(int i, RelativeLayout relativeLayout, ImageView imageView, int i2) {
        AnimationSet animationSet = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, (float) i, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(120);
        animationSet.addAnimation(rotateAnimation);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.7f, 1.0f, 0.7f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(90);
        animationSet.addAnimation(scaleAnimation);
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, (float) computeCardOffset(relativeLayout, imageView, i2)[0], 0.0f, (float) computeCardOffset(relativeLayout, imageView, i2)[1]);
        translateAnimation.setDuration(120);
        animationSet.addAnimation(translateAnimation);
        animationSet.setFillAfter(false);
        // The set's duration overrides the children, so the 90 ms scale also runs for 120 ms.
        animationSet.setDuration(120);
        return animationSet;
    }

    public final void reorderViews() {
        int i = this.animationCounter;
        // bringToFront puts the last-called view on top, so for each seat the view brought forward
        // last sits above the others.
        if (i == this.isTrumpChosen) {
            this.avatarTop.bringToFront();
            this.card2View.bringToFront();
            this.bottomCardAnimView.bringToFront();
            this.bottomCardSlot.bringToFront();
            this.tableLayout.invalidate();
        } else if (i == this.isAnimating) {
            this.card2View.bringToFront();
            this.bottomCardAnimView.bringToFront();
            this.bottomCardSlot.bringToFront();
            this.avatarTop.bringToFront();
            this.tableLayout.invalidate();
        } else if (i == this.isTrainingMode) {
            this.bottomCardAnimView.bringToFront();
            this.bottomCardSlot.bringToFront();
            this.avatarTop.bringToFront();
            this.card2View.bringToFront();
            this.tableLayout.invalidate();
        } else if (i == this.rightSeat) {
            this.bottomCardSlot.bringToFront();
            this.avatarTop.bringToFront();
            this.card2View.bringToFront();
            this.bottomCardAnimView.bringToFront();
            this.tableLayout.invalidate();
        }
        // 0 is View.VISIBLE.
        if (this.bidLayerImage.getVisibility() == 0) {
            runOnUiThread(new SpadesUiTask(this, 9));
        }
    }

    public final void animateDeal(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str).getJSONObject("data");
            int i2 = jSONObject.getInt("s_no");
            AnimationSet[] animationSetArr = new AnimationSet[this.cardViews.length];
            this.animationHelper = new AdHelper(2);
            this.animationHelper.prepare(this.cardViews.length);
            // Card size scales from a 1280-wide layout with a 105:160 aspect. A screenWidth of
            // 1280 gives 107 x 163, which the 0.7 factor shrinks to 74 x 114.
            int cardWidth = gameConfig.screenWidth * 107 / 1280;
            int cardHeight = cardWidth * 160 / 105;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (cardWidth * 0.7), (int) (cardHeight * 0.7));
            params.leftMargin = this.animPivotX;
            params.topMargin = this.animSpan;
            for (ImageView layoutParams : this.cardViews) {
                // Every card view gets the same LayoutParams instance, so a later change to one
                // changes all of them.
                layoutParams.setLayoutParams(params);
            }
            if (i2 == this.isTrumpChosen) {
                // cardResIds must hold at least two entries, because its first two slots are
                // overwritten with the deal start point.
                this.cardResIds[0] = this.animPivotX;
                this.cardResIds[1] = this.animSpan;
                targetCenterX = gameConfig.screenWidth / 2;
                // The target for this seat is mid-width at 500/720 of the height, e.g. (640, 500)
                // on a 1280 x 720 screen.
                targetCenterY = (gameConfig.screenHeight * 500) / 720;
                this.animationHelper.buildTranslations(this.cardResIds[0], targetCenterX, this.cardResIds[1], targetCenterY);
            } else if (i2 == this.isAnimating) {
                targetCenterX = getAbsoluteLeft(this.leftAvatar) + (this.leftAvatar.getWidth() / 2);
                targetCenterY = getAbsoluteTop(this.leftAvatar) + (this.leftAvatar.getHeight() / 2);
                this.animationHelper.buildTranslations(this.animPivotX, targetCenterX, this.animSpan, targetCenterY);
            } else if (i2 == this.isTrainingMode) {
                targetCenterX = getAbsoluteLeft(this.passIcon) + (this.passIcon.getWidth() / 2);
                targetCenterY = getAbsoluteTop(this.passIcon) + (this.passIcon.getHeight() / 2);
                this.animationHelper.buildTranslations(this.animPivotX, targetCenterX, this.animSpan, targetCenterY);
            } else if (i2 == this.rightSeat) {
                targetCenterX = getAbsoluteLeft(this.rightAvatar) + (this.rightAvatar.getWidth() / 2);
                targetCenterY = getAbsoluteTop(this.rightAvatar) + (this.rightAvatar.getHeight() / 2);
                this.animationHelper.buildTranslations(this.animPivotX, targetCenterX, this.animSpan, targetCenterY);
            }
            Animation animation;
            // Cards for this seat keep full size, while cards for the other seats shrink to 0.4
            // around their top-left corner as they travel.
            if (i2 == this.isTrumpChosen) {
                animation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.0f, 1, 0.0f, 1, 0.0f);
                animation.setDuration(1000);
                animation.setFillAfter(false);
            } else {
                animation = new ScaleAnimation(1.0f, 0.4f, 1.0f, 0.4f, 1, 0.0f, 1, 0.0f);
                animation.setDuration(1000);
                animation.setFillAfter(false);
            }
            // While animationRunning is set, a deal for this seat only hides the kitty, stack and
            // deck, then returns without animating any card.
            if (this.animationRunning && i2 == this.isTrumpChosen) {
                if (this.kittyCardA.getAnimation() != null) {
                    this.kittyCardA.clearAnimation();
                }
                this.kittyCardA.setVisibility(View.INVISIBLE);
                this.cardStack.setVisibility(View.INVISIBLE);
                if (this.gameViews.deckView.getAnimation() != null) {
                    this.gameViews.deckView.setAnimation(null);
                }
                this.gameViews.deckView.setVisibility(View.INVISIBLE);
                return;
            }
            for (int i3 = 0; i3 < this.cardViews.length; i3++) {
                animationSetArr[i3] = new AnimationSet(false);
                // One scale instance is shared by every card's set, while each card gets its own
                // translation.
                animationSetArr[i3].addAnimation(animation);
                animationSetArr[i3].addAnimation(((TranslateAnimation[]) this.animationHelper.translations)[i3]);
                this.cardViews[i3].setVisibility(View.VISIBLE);
                this.cardViews[i3].startAnimation(animationSetArr[i3]);
                this.cardViews[i3].bringToFront();
                ((TranslateAnimation[]) this.animationHelper.translations)[i3].setAnimationListener(new CardAnimationListener(this, i3, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
