/*
 * An abstract binding holder for a player row. It keeps the row's coin image, its name, price and
 * timer texts, its info and content layouts and its circular avatar view as final fields for
 * subclasses and callers to read.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.utils.CircularImageView;
import com.utils.MagicTextView;

public abstract class PlayerRowBinding2 extends BaseViewHolder {
  /**
   * A constant row type of 0; nothing in this class reads it.
   */
  public static final int ROW_TYPE = 0;

  public final ImageView coinImage;

  public final MagicTextView nameText;

  public final MagicTextView priceText;

  public final MagicTextView timerText;

  public final LinearLayout infoLayout;

  public final RelativeLayout contentLayout;
  public final CircularImageView avatarView;

  /**
   * The parameter order puts priceText before nameText, unlike the field order, so callers must
   * pass the two texts in this order or they end up swapped.
   */
  public PlayerRowBinding2(DataBindingComponent bindingComponent, View root, ImageView coinImage, MagicTextView priceText, MagicTextView nameText, MagicTextView timerText, LinearLayout infoLayout, RelativeLayout contentLayout, CircularImageView avatarView) {
    super(root, 0, bindingComponent);
    this.coinImage = coinImage;
    this.priceText = priceText;
    this.nameText = nameText;
    this.timerText = timerText;
    this.infoLayout = infoLayout;
    this.contentLayout = contentLayout;
    this.avatarView = avatarView;
  }
}
