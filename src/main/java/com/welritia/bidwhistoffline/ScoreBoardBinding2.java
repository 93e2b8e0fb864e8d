/*
 * Holds four views of the Spades score board as final fields: a close ImageView, the main
 * ConstraintLayout, a MagicTextView and a CustomMagicBonus. The constructor sets each one once,
 * after BaseViewHolder receives the root and binding component.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.utils.CustomMagicBonus;
import com.utils.MagicTextView;

/**
 * Views of the Spades score board screen (activity_spades_score_board) that have ids.
 */
public abstract class ScoreBoardBinding2 extends BaseViewHolder {
    public final ImageView close;
    public final ConstraintLayout mainbgfrm;
    public final MagicTextView txtGameStart;
    public final CustomMagicBonus bonus;

    public ScoreBoardBinding2(DataBindingComponent bindingComponent, View root, ImageView close, ConstraintLayout mainbgfrm, MagicTextView txtGameStart, CustomMagicBonus bonus) {
        super(root, 0, bindingComponent);
        this.close = close;
        this.mainbgfrm = mainbgfrm;
        this.txtGameStart = txtGameStart;
        this.bonus = bonus;
    }
}
