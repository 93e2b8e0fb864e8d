/*
 * Holds the views of one layout as final public fields, each set once from the constructor
 * argument in the same position. The class adds no binding logic of its own and is abstract. A
 * concrete subclass supplies the views and the rest of the binding behaviour through
 * BaseViewHolder.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.MagicTextView;

/**
 * Views of the layout bound by TableCreateJoinBinding, in the order its constructor passes them.
 */
public abstract class PlayLayoutBinding extends BaseViewHolder {
    /**
     * Being final, a field can't be pointed at another view after construction. It is typed as
     * plain View, so any view class fits here; the same holds for cardValuesA, verLine and
     * viewChipsBg.
     */
    public final View isLoading;
    public final ConstraintLayout fontHolder;
    public final SeekBar cardStateHolder;
    public final View cardValuesA;
    public final MagicTextView cardValuesB;
    public final MagicTextView requestRebind;
    public final MagicTextView btnJoinTable;
    public final MagicTextView btnYoutubeVideo;
    public final MagicTextView chipBtn;
    public final ImageView close;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so these two
     * switch whole sections of the layout at once.
     */
    public final Group grpCreateTable;
    public final Group grpPublicTable;
    public final ConstraintLayout rootLayout;
    public final MagicTextView boundView4;
    public final MagicTextView boundView3;
    /**
     * Only the list view is stored; no adapter or layout manager is set on it in this class.
     */
    public final RecyclerView publicTableList;
    /**
     * Four separate image buttons; nothing in this class links them or keeps one of them selected.
     */
    public final ImageButton radioBidwhist;
    public final ImageButton radioSolo;
    public final ImageButton radioTeam;
    public final ImageButton radioWhist;
    public final MagicTextView txtBetAmount;
    public final MagicTextView txtBetPoint;
    public final MagicTextView txtCreateTable;
    public final MagicTextView txtPublicTable;
    public final MagicTextView boundView1;
    public final MagicTextView boundView2;
    public final View verLine;
    public final View viewChipsBg;

    /**
     * The arguments are positional, and thirteen of them are MagicTextView. Two of those passed in
     * swapped order still compile but bind each field to the other's view, so callers must keep
     * the order in step with the field list.
     */
    public PlayLayoutBinding(DataBindingComponent bindingComponent, View root, View isLoading, ConstraintLayout fontHolder, SeekBar cardStateHolder, View cardValuesA, MagicTextView cardValuesB, MagicTextView requestRebind, MagicTextView btnJoinTable, MagicTextView btnYoutubeVideo, MagicTextView chipBtn, ImageView close, Group grpCreateTable, Group grpPublicTable, ConstraintLayout rootLayout, MagicTextView boundView4, MagicTextView boundView3, RecyclerView publicTableList, ImageButton radioBidwhist, ImageButton radioSolo, ImageButton radioTeam, ImageButton radioWhist, MagicTextView txtBetAmount, MagicTextView txtBetPoint, MagicTextView txtCreateTable, MagicTextView txtPublicTable, MagicTextView boundView1, MagicTextView boundView2, View verLine, View viewChipsBg) {
        // The root view and component go to BaseViewHolder first; the views are stored only after
        // that call returns.
        super(root, 0, bindingComponent);
        this.isLoading = isLoading;
        this.fontHolder = fontHolder;
        this.cardStateHolder = cardStateHolder;
        this.cardValuesA = cardValuesA;
        this.cardValuesB = cardValuesB;
        this.requestRebind = requestRebind;
        this.btnJoinTable = btnJoinTable;
        this.btnYoutubeVideo = btnYoutubeVideo;
        this.chipBtn = chipBtn;
        this.close = close;
        this.grpCreateTable = grpCreateTable;
        this.grpPublicTable = grpPublicTable;
        this.rootLayout = rootLayout;
        this.boundView4 = boundView4;
        this.boundView3 = boundView3;
        this.publicTableList = publicTableList;
        this.radioBidwhist = radioBidwhist;
        this.radioSolo = radioSolo;
        this.radioTeam = radioTeam;
        this.radioWhist = radioWhist;
        this.txtBetAmount = txtBetAmount;
        this.txtBetPoint = txtBetPoint;
        this.txtCreateTable = txtCreateTable;
        this.txtPublicTable = txtPublicTable;
        this.boundView1 = boundView1;
        this.boundView2 = boundView2;
        this.verLine = verLine;
        this.viewChipsBg = viewChipsBg;
    }
}
