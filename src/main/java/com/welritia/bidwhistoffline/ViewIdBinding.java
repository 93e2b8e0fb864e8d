/*
 * Data-binding class for a badge item layout that observes no fields: field changes are ignored,
 * and executeBindings only clears the dirty flags under the object's lock.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public final class ViewIdBinding
  extends BadgeItemBinding
{
  /**
   * Maps five layout ids to slots 1 to 5.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts at 0 by Java default, so hasPendingBindings reports false until invalidateAll sets 4.
   */
  public long dirtyFlags;
  
  static
  {
    viewIdMap.put(R.id.badges_frm, 1);
    viewIdMap.put(R.id.badges_img, 2);
    viewIdMap.put(R.id.price_value, 3);
    viewIdMap.put(R.id.img_coin, 4);
    viewIdMap.put(R.id.timer, 5);
  }
  
  public ViewIdBinding(View paramView, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, ConstraintLayout paramConstraintLayout, DataBindingComponent paramCustomView, MagicTextView paramMagicTextView1, MagicTextView paramMagicTextView2)
  {
    super(paramView, paramImageView1, paramImageView2, paramImageView3, paramConstraintLayout, paramCustomView, paramMagicTextView1, paramMagicTextView2);
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, DataBindingListener observable)
  {
    // Always false: no field change marks this binding dirty.
    return false;
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Setting 4 makes hasPendingBindings true until the next executeBindings clears it.
      dirtyFlags = 4L;
    }
    
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags == 0L)
      {
        return false;
      }
    }
    
    return true;
  }
}
