/*
 * Base holder that keeps one public final reference to each view of the create-table layout that
 * code works with, each taken from a constructor argument. It passes root and the
 * DataBindingComponent up to BaseViewHolder and stores the rest as given. CreateTableBinding
 * supplies every view from its bindings array, so each field is only as correct as the index
 * chosen there.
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

public abstract class CreateTableBindingBase extends BaseViewHolder {

    /**
     * Every field is final and set once in the constructor; none is checked for null here.
     */
    public final View backView;
    public final ConstraintLayout betLayout;
    public final SeekBar betSeekbar;
    public final View bgHelpVideo;
    public final MagicTextView btnAddBot;
    public final MagicTextView btnCreateTable;
    public final MagicTextView btnJoinTable;
    public final MagicTextView btnYoutubeVideo;
    public final MagicTextView chipBtn;
    public final ImageView close;
    public final Group grpCreateTable;
    public final Group grpPublicTable;
    public final ConstraintLayout mainLayout;
    /**
     * Each of the five play-mode ImageButton fields (mirror, solo, suicide, team, whist) has a
     * matching MagicTextView label; only the labels get click listeners in CreateTableBinding.
     */
    public final ImageButton mirrorRadio;
    public final MagicTextView mirrorTxt;
    public final RecyclerView publicTableList;
    public final ImageButton soloRadio;
    public final MagicTextView soloTxt;
    public final ImageButton suicideRadio;
    public final MagicTextView suicideTxt;
    public final ImageButton teamRadio;
    public final MagicTextView teamTxt;
    public final MagicTextView txtBetAmount;
    public final MagicTextView txtBetPoint;
    public final MagicTextView txtCreateTable;
    public final MagicTextView txtPublicTable;
    public final View verLine;
    public final View viewChipsBg;
    public final ImageButton whistRadio;
    public final MagicTextView whistTxt;

    /**
     * Parameters are listed in alphabetical field order, and CreateTableBinding passes its
     * bindings entries in exactly this order; reordering them here without changing that call
     * would store views in the wrong fields or fail the casts there.
     */
    public CreateTableBindingBase(DataBindingComponent component, View root, View backView, ConstraintLayout betLayout, SeekBar betSeekbar, View bgHelpVideo, MagicTextView btnAddBot, MagicTextView btnCreateTable, MagicTextView btnJoinTable, MagicTextView btnYoutubeVideo, MagicTextView chipBtn, ImageView close, Group grpCreateTable, Group grpPublicTable, ConstraintLayout mainLayout, ImageButton mirrorRadio, MagicTextView mirrorTxt, RecyclerView publicTableList, ImageButton soloRadio, MagicTextView soloTxt, ImageButton suicideRadio, MagicTextView suicideTxt, ImageButton teamRadio, MagicTextView teamTxt, MagicTextView txtBetAmount, MagicTextView txtBetPoint, MagicTextView txtCreateTable, MagicTextView txtPublicTable, View verLine, View viewChipsBg, ImageButton whistRadio, MagicTextView whistTxt
    ) {
        // The 0 and the component go to BaseViewHolder unchanged; nothing else in this class reads
        // them.
        super(root, 0, component);
        this.backView = backView;
        this.betLayout = betLayout;
        this.betSeekbar = betSeekbar;
        this.bgHelpVideo = bgHelpVideo;
        this.btnAddBot = btnAddBot;
        this.btnCreateTable = btnCreateTable;
        this.btnJoinTable = btnJoinTable;
        this.btnYoutubeVideo = btnYoutubeVideo;
        this.chipBtn = chipBtn;
        this.close = close;
        this.grpCreateTable = grpCreateTable;
        this.grpPublicTable = grpPublicTable;
        this.mainLayout = mainLayout;
        this.mirrorRadio = mirrorRadio;
        this.mirrorTxt = mirrorTxt;
        this.publicTableList = publicTableList;
        this.soloRadio = soloRadio;
        this.soloTxt = soloTxt;
        this.suicideRadio = suicideRadio;
        this.suicideTxt = suicideTxt;
        this.teamRadio = teamRadio;
        this.teamTxt = teamTxt;
        this.txtBetAmount = txtBetAmount;
        this.txtBetPoint = txtBetPoint;
        this.txtCreateTable = txtCreateTable;
        this.txtPublicTable = txtPublicTable;
        this.verLine = verLine;
        this.viewChipsBg = viewChipsBg;
        this.whistRadio = whistRadio;
        this.whistTxt = whistTxt;
    }
}
