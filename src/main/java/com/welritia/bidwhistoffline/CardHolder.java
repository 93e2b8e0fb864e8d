package com.welritia.bidwhistoffline;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * One card of the hand (or the flying card) on the spades table: a frame holding the card image,
 * added to the given container, with its card code ("K-14-0").
 */
public class CardHolder {
    public final FrameLayout containerView;
    public final ImageView cardImage;
    public String cardCode;

    public CardHolder(Context context, FrameLayout parent, String cardCode) {
        this.cardCode = cardCode;
        containerView = new FrameLayout(context);
        cardImage = new ImageView(context);
        cardImage.setScaleType(ImageView.ScaleType.FIT_XY);
        containerView.addView(cardImage, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        parent.addView(containerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    public View getView() {
        return containerView;
    }

    public void setVisibility(int visibility) {
        containerView.setVisibility(visibility);
    }

    public void setCardImage(int resId) {
        cardImage.setImageResource(resId);
    }

    /** Colours the card: a clear colour shows it as it is, a dim one greys it out. */
    public void setTint(int color) {
        cardImage.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public void reset(int color) {
        setTint(color);
    }

    /** Makes the card ready to fly: no running animation, no tint. */
    public void prepare() {
        containerView.clearAnimation();
        cardImage.clearColorFilter();
    }

    /** Takes the place and size of another card's view in the same container. */
    public void setPosition(View other) {
        containerView.setLayoutParams(new FrameLayout.LayoutParams((FrameLayout.LayoutParams) other.getLayoutParams()));
    }

    public void refresh() {
        containerView.invalidate();
    }

    @Override
    public String toString() {
        return cardCode;
    }
}
