/*
 * Binds a layout that holds a title, a close button, four mode radio buttons and a recycler list.
 * It maps view ids to slots, hands the looked-up views to the base class, and attaches four click
 * callbacks when a full rebind runs. dirtyFlags is shared state, guarded by synchronizing on the
 * instance. The constructor and invalidateAll set bit 8, and a change to field 0 of the watched
 * model sets bit 1. executeBindings reads and clears the flags in one locked step before it acts.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melsatro.PrivateTableModel;
import com.utils.MagicTextView;

public final class TableSettingsBinding extends ListItemViewHolder3 implements BindingCallbacks {
  
  /**
   * Maps each layout id to its slot in the array that mapBindings fills. Slots 0 to 4 are not
   * listed in this table.
   */
  public static final SparseIntArray VIEW_INDEXES;
  
  public final ClickCallback clickListener1;
  
  public final ClickCallback clickListener2;
  
  public final ClickCallback clickListener3;
  
  public final ClickCallback clickListener4;
  
  /**
   * Bitmask of pending work: bit 8 means rebind everything, and bit 1 means model field 0 changed.
   * After construction it is read and written inside synchronized(this).
   */
  public long dirtyFlags;
  
  static {
    SparseIntArray indexes = new SparseIntArray();
    VIEW_INDEXES = indexes;
    indexes.put(R.id.title, 5);
    indexes.put(R.id.chips_btn, 6);
    indexes.put(R.id.close, 7);
    indexes.put(R.id.bg_frm, 8);
    indexes.put(R.id.ver_line, 9);
    indexes.put(R.id.radio_bidwhist, 10);
    indexes.put(R.id.radio_whist, 11);
    indexes.put(R.id.radio_team, 12);
    indexes.put(R.id.radio_solo, 13);
    indexes.put(R.id.recycler_table, 14);
  }
  
  public TableSettingsBinding(View paramView) {
    // 15 is the slot count, covering slots 0 through 14 as indexed by the constructor below.
    this(paramView, BaseViewHolder.mapBindings(paramView, 15, null, VIEW_INDEXES));
  }
  
  /**
   * Slot indexes must match VIEW_INDEXES and the parameter order of ListItemViewHolder3's
   * constructor. Swapping one would cast the wrong view.
   */
  private TableSettingsBinding(View paramView, Object[] paramArrayOfObject) {
    super(null, paramView, (View)paramArrayOfObject[8], (MagicTextView)paramArrayOfObject[6], (ImageView)paramArrayOfObject[7], (MagicTextView)paramArrayOfObject[4], (MagicTextView)paramArrayOfObject[3], (ImageButton)paramArrayOfObject[10], (ImageButton)paramArrayOfObject[13], (ImageButton)paramArrayOfObject[12], (ImageButton)paramArrayOfObject[11], (RecyclerView)paramArrayOfObject[14], (MagicTextView)paramArrayOfObject[1], (MagicTextView)paramArrayOfObject[2], (View)paramArrayOfObject[9]);
    // All bits are set until invalidateAll below narrows them to 8.
    this.dirtyFlags = -1L;
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    this.footerText.setTag(null);
    this.priceText.setTag(null);
    this.container.setTag(null);
    this.divider.setTag(null);
    setRootTag(paramView);
    // Callback ids do not follow field names: clickListener1 carries id 2 and clickListener2
    // carries id 1.
    this.clickListener4 = new ClickCallback(this, 4);
    this.clickListener1 = new ClickCallback(this, 2);
    this.clickListener3 = new ClickCallback(this, 3);
    this.clickListener2 = new ClickCallback(this, 1);
    // Schedules the first rebind, and that rebind attaches the click listeners.
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, DataBindingListener paramObservable3) {
    // Only observable slot 0 is handled; any other slot reports no change.
    if (paramInt1 != 0)
      return false; 
    PrivateTableModel privateTableModel = (PrivateTableModel)paramObservable3;
    // Field id 0 sets bit 1 and returns true so a rebind can follow. Any other field id returns
    // false and leaves the flags unchanged.
    if (paramInt2 == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView) {}
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      // Copying and clearing under the lock means flags set while binding runs are kept for the
      // next pass rather than lost.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Only invalidateAll sets bit 8, so listeners are attached on a full rebind. Bit 1 alone binds
    // nothing here.
    if ((l & 0x8L) != 0L) {
      // footerText gets id 4, priceText id 3, container id 1 and divider id 2.
      this.footerText.setOnClickListener(this.clickListener4);
      this.priceText.setOnClickListener(this.clickListener3);
      this.container.setOnClickListener(this.clickListener2);
      this.divider.setOnClickListener(this.clickListener1);
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so a pending bit 1 is dropped; bit 8 alone still triggers
      // the full listener setup.
      this.dirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      long l = this.dirtyFlags;
      // Any nonzero flag counts as pending, including bit 1 alone, even though executeBindings
      // acts only on bit 8.
      return (l == 0L) ? false : true;
    } 
  }
}
