/*
 * Maps each layout view id to a binding index once, when the class loads, and tracks pending
 * rebinds in a bit field guarded by the instance lock. onFieldChange sets bit value 1 when the
 * model in local slot 0 reports a whole-object change, and invalidateAll sets value 2 and then
 * asks for a rebind. executeBindings clears the flags, and hasPendingBindings reports whether any
 * flag is still set.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;

import com.melsatro.BindingClass;

public final class GameTableBinding extends BindingBase2 {
   // Maps layout view ids to their binding indices.
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   /**
    * Bit value 1 comes from a full model change and value 2 from invalidateAll, while zero means
    * nothing is pending; every read and write here happens under synchronized(this).
    */
   public long dirtyFlags;

   static {
      // Indices run from 1 to 37 in the order of these puts, and an id that was never put makes
      // SparseIntArray.get return its default of 0.
      viewIdIndex.put(R.id.main_frame, 1);
      viewIdIndex.put(R.id.frm_00, 2);
      viewIdIndex.put(R.id.frm_11, 3);
      viewIdIndex.put(R.id.frm_22, 4);
      viewIdIndex.put(R.id.frm_33, 5);
      viewIdIndex.put(R.id.frm_44, 6);
      viewIdIndex.put(R.id.trump_img, 7);
      viewIdIndex.put(R.id.txt_trump, 8);
      viewIdIndex.put(R.id.txt_tricks, 9);
      viewIdIndex.put(R.id.img_round_points, 10);
      viewIdIndex.put(R.id.txt_round_point, 11);
      viewIdIndex.put(R.id.txt_round_point1, 12);
      viewIdIndex.put(R.id.txt_points, 13);
      viewIdIndex.put(R.id.img_user1, 14);
      viewIdIndex.put(R.id.tag_you1, 15);
      viewIdIndex.put(R.id.txt_user_name1, 16);
      viewIdIndex.put(R.id.txt_tricks_g1, 17);
      viewIdIndex.put(R.id.txt_round_points_g1, 18);
      viewIdIndex.put(R.id.txt_points_g1, 19);
      viewIdIndex.put(R.id.img_user2, 20);
      viewIdIndex.put(R.id.tag_you2, 21);
      viewIdIndex.put(R.id.txt_user_name2, 22);
      viewIdIndex.put(R.id.txt_tricks_g2, 23);
      viewIdIndex.put(R.id.txt_round_points_g2, 24);
      viewIdIndex.put(R.id.txt_points_g2, 25);
      viewIdIndex.put(R.id.img_user3, 26);
      viewIdIndex.put(R.id.tag_you3, 27);
      viewIdIndex.put(R.id.txt_user_name3, 28);
      viewIdIndex.put(R.id.txt_tricks_g3, 29);
      viewIdIndex.put(R.id.txt_round_points_g3, 30);
      viewIdIndex.put(R.id.txt_points_g3, 31);
      viewIdIndex.put(R.id.img_user4, 32);
      viewIdIndex.put(R.id.tag_you4, 33);
      viewIdIndex.put(R.id.txt_user_name4, 34);
      viewIdIndex.put(R.id.txt_tricks_g4, 35);
      viewIdIndex.put(R.id.txt_round_points_g4, 36);
      viewIdIndex.put(R.id.txt_points_g4, 37);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener sender) {
      boolean changed = false;
      // Only the model bound at local slot 0 is handled, and any other slot returns false so no
      // rebind is scheduled.
      if (localFieldId != 0) {
         return false;
      }
      BindingClass model = (BindingClass) sender;
      // Field id 0 means every property of the model changed.
      if (fieldId == 0) {
         synchronized (this) {
            // OR keeps bits that are already pending, so flags of 2 become 3.
            dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Clearing the flags without touching any views makes hasPendingBindings return false
         // until the next change.
         dirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Plain assignment replaces any pending bits, so flags of 1 become 2.
         dirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any nonzero value (1, 2 or 3) counts as pending.
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   public GameTableBinding(DataBindingComponent bindingComponent, View root, View childView1, View childView2, View childView3, View childView4, View childView5) {
      super(bindingComponent, root, childView1, childView2, childView3, childView4, childView5);
   }
}
