/*
 * Keeps the five frame views a caller has already looked up, and passes the root and binding
 * component to the shared view-holder base.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

/**
 * Views of the solo score sheet (score_board_solo) that have ids.
 */
public abstract class BindingBase2 extends BaseViewHolder {
    public final View frm00;
    public final View frm11;
    public final View frm22;
    public final View frm33;
    public final View frm44;

    public BindingBase2(DataBindingComponent bindingComponent, View root, View frm00, View frm11, View frm22, View frm33, View frm44) {
        super(root, 0, bindingComponent);
        this.frm00 = frm00;
        this.frm11 = frm11;
        this.frm22 = frm22;
        this.frm33 = frm33;
        this.frm44 = frm44;
    }
}
