/*
 * Data binding that copies a WinnerInfo's formatted name into scoreText and its points into
 * bidText. dirtyFlags holds pending change bits: 1 from onFieldChange, 2 from bindWinner and 4
 * from invalidateAll, each set under the object's lock. bindWinner and invalidateAll request a
 * rebind, and executeBindings takes and clears the bits, then writes the texts only if bit 2 or 4
 * was set.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;

import com.melsatro.BindingClass;
import com.melsatro.WinnerInfo;
import com.utils.CircularImageView;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

public final class WinnerInfoBindingImpl extends WinnerViewHolder
{

  /**
   * Maps four layout view ids to indexes 3 to 6, filled once in the static block.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();
  public long dirtyFlags;

  static
  {
    viewIdIndexes.put(R.id.frm, 3);
    viewIdIndexes.put(R.id.img_user, 4);
    viewIdIndexes.put(R.id.icChips, 5);
    viewIdIndexes.put(R.id.txt_user_chips, 6);
  }

  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, DataBindingListener paramDataBindingListener)
  {
    boolean result = false;
    switch (paramInt1)
    {
    default:
      return false;
    case 0:
      BindingClass binding = (BindingClass)paramDataBindingListener;
      // Only field 0 with id 0 marks bit 1 and returns true; every other case returns false.
      if (paramInt2 == 0)
       
        synchronized (this)
        {
          this.dirtyFlags = (1L | this.dirtyFlags);
          result = true;
        }
    }
    return result;
  }

  @Override
  public final void executeBindings()
  {
    long dirtyFlag;
    synchronized (this)
    {
      // Reading and clearing together under the lock means a change made during the update stays
      // pending for the next pass.
      dirtyFlag = dirtyFlags;
      dirtyFlags = 0L;
    }
    String nickname = null;
    String point = null;
    Integer pointValue = 0;
    WinnerInfo winner = this.winner;
    {
    	// Mask 6 covers bits 2 and 4, so bit 1 alone is cleared without touching the texts; a null
    	// winner shows points as "0".
    	if((dirtyFlag & 6L) != 0L){
    		if(winner != null){
    			pointValue = winner.getPoint();
    			nickname = winner.getName();
    		}else{
    			pointValue = 0;
    			 nickname = null;
    		}
    		nickname = PreferenceManager.formatName(nickname);
    		
    		point = pointValue + "";
    	}
    	 if ((dirtyFlag & 6L) != 0L)
    		
    	 {
    	 
    	      TextBindingAdapter.setText(this.scoreText, nickname);
    	      TextBindingAdapter.setText(this.bidText, point);
    	      
    	 }
    	 return;
    }
   
    
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public final void bindWinner(WinnerInfo paramWinner)
  {
    this.winner = paramWinner;
    synchronized (this)
    {
      this.dirtyFlags = (2L | this.dirtyFlags);
    }
    notifyPropertyChanged(85);
    requestRebind();
  }

  public WinnerInfoBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView1, View paramView2, CircularImageView paramCircularImageView, MagicTextView paramAppCompatTextView1, MagicTextView paramAppCompatTextView2, MagicTextView paramAppCompatTextView3)
  {
    super(paramDataBindingComponent, paramView1, paramView2, paramCircularImageView, paramAppCompatTextView1, paramAppCompatTextView2, paramAppCompatTextView3);
  }

 
}
