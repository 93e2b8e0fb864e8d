package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.MagicTextView;

/**
 * Views of the layout bound by TableBinding, in the order its constructor passes them.
 */
public abstract class PrivateTableBinding extends BaseViewHolder {
    public final View subtitleText;
    public final MagicTextView scoreText;
    public final ImageView nameText;
    public final MagicTextView timeText;
    public final MagicTextView countText;
    public final ImageButton setRootTag;
    public final ImageButton invalidateAll;
    public final ImageButton requestRebind;
    public final ImageButton radioTeam;
    public final ImageButton radioWhiz;
    public final RecyclerView recyclerTable;
    public final MagicTextView boundView2;
    public final MagicTextView boundView3;
    public final MagicTextView boundView1;

    public PrivateTableBinding(DataBindingComponent bindingComponent, View root, View subtitleText, MagicTextView scoreText, ImageView nameText, MagicTextView timeText, MagicTextView countText, ImageButton setRootTag, ImageButton invalidateAll, ImageButton requestRebind, ImageButton radioTeam, ImageButton radioWhiz, RecyclerView recyclerTable, MagicTextView boundView2, MagicTextView boundView3, MagicTextView boundView1) {
        super(root, 0, bindingComponent);
        this.subtitleText = subtitleText;
        this.scoreText = scoreText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.countText = countText;
        this.setRootTag = setRootTag;
        this.invalidateAll = invalidateAll;
        this.requestRebind = requestRebind;
        this.radioTeam = radioTeam;
        this.radioWhiz = radioWhiz;
        this.recyclerTable = recyclerTable;
        this.boundView2 = boundView2;
        this.boundView3 = boundView3;
        this.boundView1 = boundView1;
    }
}
