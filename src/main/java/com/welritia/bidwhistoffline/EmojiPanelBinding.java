/*
 * Binding for a layout with a back frame and an emoji RecyclerView that binds no variables:
 * executeBindings only clears the dirty flags, invalidateAll sets them and requests a rebind, and
 * field changes are never observed.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class EmojiPanelBinding extends ListItemBinding {
   /**
    * Maps the back_frm and emoji_recycler view ids to indices 1 and 2.
    */
   public static final SparseIntArray viewIndexMap;
   public long mDirtyFlags;

   static {
      SparseIntArray map = new SparseIntArray();
      viewIndexMap = map;
      map.put(R.id.back_frm, 1);
      map.put(R.id.emoji_recycler, 2);
   }

   public EmojiPanelBinding(DataBindingComponent marker, View root, View backFrame, RecyclerView emojiRecycler, ConstraintLayout container) {
      super(marker, root, backFrame, emojiRecycler, container);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Any nonzero value makes hasPendingBindings return true until executeBindings resets the
         // flags to 0.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, int localFieldId, DataBindingListener observable) {
      // Returning false reports that no observed field changed, so nothing triggers a rebind.
      return false;
   }
}
