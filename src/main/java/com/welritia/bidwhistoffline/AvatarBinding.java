/*
 * A data-binding class for an avatar seat view whose only tracked state is a dirty-flag bitmask.
 * invalidateAll sets a flag and asks for a rebind, and hasPendingBindings reports whether any flag
 * is set. executeBindings clears the mask without writing any values to the views.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public final class AvatarBinding extends PlayerSeatLayout {
  /**
   * Maps layout view ids to small fixed indexes; it is filled once, when the class loads.
   */
  public static final SparseIntArray SPARSE_IDS = new SparseIntArray();

  public long dirtyFlags;

  static {
    SPARSE_IDS.put(R.id.avatar_frame, 1);
    SPARSE_IDS.put(R.id.avatar_image, 2);
    SPARSE_IDS.put(R.id.price_value, 3);
    SPARSE_IDS.put(R.id.img_coin, 4);
    SPARSE_IDS.put(R.id.timer, 5);
  }

  public AvatarBinding(View root, ImageView avatarFrame, ImageView avatarImage, ImageView coinImage, ConstraintLayout avatarLayout, DataBindingComponent bindingComponent, MagicTextView priceText, MagicTextView timerText) {
    super(root, avatarFrame, avatarImage, coinImage, avatarLayout, bindingComponent, priceText, timerText);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks the whole binding as dirty, and executeBindings sets the mask back to
        // zero.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener observable) {
    // Always false, so no observable field change ever marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
