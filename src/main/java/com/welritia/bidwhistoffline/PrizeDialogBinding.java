/*
 * Binds the prize dialog layout to RankItemBinding by finding the layout's views and handing the
 * close button and the five rank and chips text views to the parent. There are no variables to
 * bind, so the only state is a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reports.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;

public final class PrizeDialogBinding extends RankItemBinding {
  // Position of each bound view inside the bindings array.
  public static final SparseIntArray indexByViewId = new SparseIntArray();
  /**
   * Set to -1 at creation and to 1 by invalidateAll, so it is non-zero until executeBindings
   * clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    indexByViewId.put(R.id.layout_bg, 1);
    indexByViewId.put(R.id.btnClose, 2);
    indexByViewId.put(R.id.imgTitleLine, 3);
    indexByViewId.put(R.id.txtInfo, 4);
    indexByViewId.put(R.id.imageView6, 5);
    indexByViewId.put(R.id.txtPrize, 6);
    indexByViewId.put(R.id.imgPrice1, 7);
    indexByViewId.put(R.id.txtRank1, 8);
    indexByViewId.put(R.id.ic_coin1, 9);
    indexByViewId.put(R.id.txtChips1, 10);
    indexByViewId.put(R.id.imgPrice2, 11);
    indexByViewId.put(R.id.txtRank2, 12);
    indexByViewId.put(R.id.ic_coin2, 13);
    indexByViewId.put(R.id.txtChips2, 14);
    indexByViewId.put(R.id.imgPrice3, 15);
    indexByViewId.put(R.id.txtRank3, 16);
    indexByViewId.put(R.id.ic_coin3, 17);
    indexByViewId.put(R.id.txtChips3, 18);
    indexByViewId.put(R.id.imgPrice4, 19);
    indexByViewId.put(R.id.txtRank4, 20);
    indexByViewId.put(R.id.ic_coin4, 21);
    indexByViewId.put(R.id.txtChips4, 22);
    indexByViewId.put(R.id.imgPrice5, 23);
    indexByViewId.put(R.id.txtRank5, 24);
    indexByViewId.put(R.id.ic_coin5, 25);
    indexByViewId.put(R.id.txtChips5, 26);
  }

  public PrizeDialogBinding(View root) {
    // The array has 27 slots: slot 0 is the root ConstraintLayout and slots 1 to 26 follow
    // indexByViewId.
    this(null, root, mapBindings(root, 27, null, indexByViewId));
  }
  private PrizeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only slot 2 (close), the chips slots 10, 14, 18, 22 and 26, and the rank slots 8, 12, 16, 20
    // and 24 are passed to the parent. Each rank text sits two slots before its chips text.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (com.utils.MagicTextView) bindings[10]
        , (com.utils.MagicTextView) bindings[14]
        , (com.utils.MagicTextView) bindings[18]
        , (com.utils.MagicTextView) bindings[22]
        , (com.utils.MagicTextView) bindings[26]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[24]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so it starts with a pending binding.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object) {
    // Returning false means no field change ever triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No expressions are evaluated; running only clears the pending state.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    // The lock on this keeps flag writes consistent with the reads in hasPendingBindings.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
}
