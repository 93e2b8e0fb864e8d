package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * One card of a hand or of the table: its code ("S-14-0") and the views showing it. The card sits
 * in its own panel (whose background shows a border) added to the given container.
 */
public final class PlayedCard {
    public final Activity activity;
    public final String cardCode;
    public final FrameLayout panel;
    public final ImageView cardView;
    public boolean faceUp;
    public boolean highlighted;

    public PlayedCard(Activity activity, FrameLayout container, String cardCode) {
        this.activity = activity;
        this.cardCode = cardCode;
        panel = new FrameLayout(activity);
        cardView = new ImageView(activity);
        cardView.setScaleType(ImageView.ScaleType.FIT_XY);
        panel.addView(cardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refresh();
    }

    public View getView() {
        return panel;
    }

    public void setVisibility(int visibility) {
        panel.setVisibility(visibility);
    }

    /** Tints the face: a see-through colour for playable cards, grey for the others. */
    public void setTint(int color) {
        cardView.setColorFilter(color);
    }

    public void showFace() {
        faceUp = true;
        refresh();
    }

    public void showBack() {
        faceUp = false;
        refresh();
    }

    public void refresh() {
        cardView.setImageResource(faceUp ? faceResource() : R.drawable.back_card);
    }

    public void setCardResource(int resId) {
        cardView.setImageResource(resId);
    }

    /** Clears the border shown around the card. */
    public void reset() {
        panel.setBackgroundColor(0);
    }

    public int faceResource() {
        if (activity instanceof NewPlaying) {
            return ((NewPlaying) activity).getCardResourceId(cardCode);
        }
        String[] split = cardCode.toLowerCase().split("-");
        String name = "card_" + (split[0].equals("s") ? "c" : split[0]) + "_" + split[1];
        return activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
    }

    /** Shows the border around the card while it is highlighted, and clears it otherwise. */
    public void applyHighlight() {
        panel.setBackgroundResource(highlighted ? R.drawable.card_border : 0);
    }

    /** A played card sounds when it flies to the table. */
    public boolean withSound = true;

    public void playSound() {
        SoundPoolManager.getInstance().playThrowCard();
    }
}
