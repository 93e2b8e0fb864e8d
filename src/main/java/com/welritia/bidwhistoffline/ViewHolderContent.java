/*
 * Base binding for a public-table row: it stores the row's text views and leaves setTable and
 * setListener to the subclass, which is how a ModelPublicTable and a RecyclerListener reach the
 * row.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import com.melsatro.ModelPublicTable;
import com.melsatro.RecyclerListener;
import com.utils.MagicTextView;

/**
 * Views of the layout bound by PlayerTableBinding, in the order its constructor passes them.
 */
public abstract class ViewHolderContent extends BaseViewHolder {
    public final MagicTextView actionView;
    public final MagicTextView scheduleRebind;
    public final MagicTextView notifyPropertyChanged;
    public final MagicTextView onlinePlayer;
    public final MagicTextView playMode;
    public final MagicTextView tableName;
    public final MagicTextView tblPoint;

    /**
     * The parameters follow the field order, so all seven text views share one type and a swapped
     * argument still compiles.
     */
    public ViewHolderContent(DataBindingComponent bindingComponent, View root, MagicTextView actionView, MagicTextView scheduleRebind, MagicTextView notifyPropertyChanged, MagicTextView onlinePlayer, MagicTextView playMode, MagicTextView tableName, MagicTextView tblPoint) {
        super(root, 0, bindingComponent);
        this.actionView = actionView;
        this.scheduleRebind = scheduleRebind;
        this.notifyPropertyChanged = notifyPropertyChanged;
        this.onlinePlayer = onlinePlayer;
        this.playMode = playMode;
        this.tableName = tableName;
        this.tblPoint = tblPoint;
    }

    /**
     * Each subclass decides how the table model's values reach the views above.
     */
    public abstract void setTable(ModelPublicTable value);

    public abstract void setListener(RecyclerListener value);
}
