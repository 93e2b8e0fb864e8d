/*
 * Data-binding class for a layout that holds create-table and public-table controls. The public
 * constructor fills a 40-slot array from the root view through BaseViewHolder.mapBindings, with
 * viewIdIndex placing each listed id at a fixed slot. It then passes the chosen slots to
 * PlayLayoutBinding. It creates four ClickCallback objects and calls invalidateAll, and
 * executeBindings later attaches them as click listeners. pendingFlags, guarded by synchronizing
 * on this, records whether a rebind is due. Field changes are never handled, and the click
 * callback body is empty.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.utils.MagicTextView;

public final class TableCreateJoinBinding extends PlayLayoutBinding implements BindingCallbacks {
  /**
   * Maps a view id to its slot in the bindings array. Slots 5 to 39 are listed here; the
   * constructor also reads slots 0 to 4, which have no entry.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  /**
   * Overwritten in the constructor by invalidateAll, which leaves only bit 0x2 set.
   */
  public long pendingFlags = -1L; // Initialize with all flags set

  public final ClickCallback joinClickListener;

  public final ClickCallback createClickListener;

  public final ClickCallback closeClickListener;

  public final ClickCallback modeClickListener;

  static {
    viewIdIndex.put(R.id.chip_btn, 5);
    viewIdIndex.put(R.id.grp_create_table, 6);
    viewIdIndex.put(R.id.grp_public_table, 7);
    viewIdIndex.put(R.id.txt_create_table, 8);
    viewIdIndex.put(R.id.txt_public_table, 9);
    viewIdIndex.put(R.id.close, 10);
    viewIdIndex.put(R.id.btn_add_bot, 11);
    viewIdIndex.put(R.id.hori_line, 12);
    viewIdIndex.put(R.id.mode, 13);
    viewIdIndex.put(R.id.radio_bidwhist, 14);
    viewIdIndex.put(R.id.radio_whist, 15);
    viewIdIndex.put(R.id.radio_team, 16);
    viewIdIndex.put(R.id.radio_solo, 17);
    viewIdIndex.put(R.id.player, 18);
    viewIdIndex.put(R.id.ver_line, 19);
    viewIdIndex.put(R.id.view_chips_bg, 20);
    viewIdIndex.put(R.id.bet_text, 21);
    viewIdIndex.put(R.id.bet_seekbar, 22);
    viewIdIndex.put(R.id.bet_layout, 23);
    viewIdIndex.put(R.id.txt_bet, 24);
    viewIdIndex.put(R.id.txt_bet_amount, 25);
    viewIdIndex.put(R.id.txt_bet_point, 26);
    viewIdIndex.put(R.id.btn_create_table, 27);
    viewIdIndex.put(R.id.back_view, 28);
    viewIdIndex.put(R.id.join_table_txt, 29);
    viewIdIndex.put(R.id.btn_join_table, 30);
    viewIdIndex.put(R.id.txt_table_name, 31);
    viewIdIndex.put(R.id.txt_betamount, 32);
    viewIdIndex.put(R.id.txt_tbl_point, 33);
    viewIdIndex.put(R.id.txt_gamemode, 34);
    viewIdIndex.put(R.id.txt_playmode, 35);
    viewIdIndex.put(R.id.public_table_list, 36);
    viewIdIndex.put(R.id.bg_help_video, 37);
    viewIdIndex.put(R.id.txt_help_video, 38);
    viewIdIndex.put(R.id.btn_youtube_video, 39);
  }

  /**
   * Constructor that initializes the binding with the root view.
   * 
   * @param rootView the root view
   */
  public TableCreateJoinBinding(final View rootView) {
    // The array size must be above the highest slot used, 39.
    this(rootView, BaseViewHolder.mapBindings(rootView, 40, null,
                viewIdIndex));
  }

  private TableCreateJoinBinding(final View rootView, final Object[] bindings) {
    // Each slot is cast to the view type the layout is expected to hold there, so a view of
    // another type behind one of these ids fails with ClassCastException.
    super(null, rootView, (View) bindings[28],
                (ConstraintLayout) bindings[23],
                (SeekBar) bindings[22],
                (View) bindings[37],
                (MagicTextView) bindings[11],
                (MagicTextView) bindings[27],
                (MagicTextView) bindings[30],
                (MagicTextView) bindings[39],
                (MagicTextView) bindings[5],
                (ImageView) bindings[10],
                (Group) bindings[6],
                (Group) bindings[7],
                (ConstraintLayout) bindings[0],
                (MagicTextView) bindings[4],
                (MagicTextView) bindings[3],
                (RecyclerView) bindings[36],
                (ImageButton) bindings[14],
                (ImageButton) bindings[17],
                (ImageButton) bindings[16],
                (ImageButton) bindings[15],
                (MagicTextView) bindings[25],
                (MagicTextView) bindings[26],
                (MagicTextView) bindings[8],
                (MagicTextView) bindings[9],
                (MagicTextView) bindings[1],
                (MagicTextView) bindings[2],
                (View) bindings[19],
                (View) bindings[20]
            );
    // Initialize views
    this.isLoading.setTag(null);
    this.fontHolder.setTag(null);
    this.cardStateHolder.setTag(null);
    this.cardValuesA.setTag(null);
    this.cardValuesB.setTag(null);
    setRootTag(rootView);
    // Initialize callbacks
    joinClickListener = new ClickCallback(this, 3);
    createClickListener = new ClickCallback(this, 1);
    closeClickListener = new ClickCallback(this, 4);
    modeClickListener = new ClickCallback(this, 2);
    // Trigger initial rebind
    invalidateAll();
  }

  /**
   * Handle click events.
   * 
   * @param viewId the view ID
   * @param event the clicked view
   */
  @Override
  public final void _internalCallbackOnClick(final int viewId, final View event) {
  }

  /**
   * Process field change events.
   * 
   * @param field the field
   * @param index the index
   * @param value the value
   * @return true if handled
   */
  @Override
  public final boolean onFieldChange(final int field, final int index, final DataBindingListener value) {
    // No observable fields are tracked, so every field-change notification is reported as not
    // handled.
    return false;
  }

  /**
   * Execute the pending bindings.
   */
  @Override
  public final void executeBindings() {
    long flags;
    // Reading and clearing under the lock keeps a rebind requested while this runs for the next
    // pass instead of losing it.
    synchronized (this) {
      flags = this.pendingFlags;
      this.pendingFlags = 0;
    }
    // Listeners are attached only when bit 0x2 is set. Both invalidateAll and the initial -1 set
    // it.
    if ((flags & 0x2L) != 0) {
      // Close, join, create and mode callbacks go to these four views in that order.
      this.fontHolder.setOnClickListener(this.closeClickListener);
      this.cardStateHolder.setOnClickListener(this.joinClickListener);
      this.cardValuesA.setOnClickListener(this.createClickListener);
      this.cardValuesB.setOnClickListener(this.modeClickListener);
    }
  }

  /**
   * Request a rebind of the views.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The flags are replaced, not combined, so any other bits pending, such as the initial -1,
      // become just 0x2.
      this.pendingFlags = 0x2L;
    }
    // Called after the lock is released.
    this.requestRebind();
  }

  /**
   * Check if there are pending bindings.
   * 
   * @return true if there are pending bindings
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Non-zero from construction until executeBindings clears it, and again after each
      // invalidateAll.
      if (this.pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
