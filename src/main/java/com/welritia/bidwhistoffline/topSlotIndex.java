/*
 * Abstract binding base that keeps a layout's root ConstraintLayout and its CustomMagicBonus view.
 * bottomSlotIndex fills both from its mapped bindings. DEFAULT_VALUE is the constant 0, set in a
 * static block.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.CustomMagicBonus;

public abstract class topSlotIndex extends BaseViewHolder {

    public static final int DEFAULT_VALUE;

    public final CustomMagicBonus magicBonus;

    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public topSlotIndex(DataBindingComponent component, View view, CustomMagicBonus customMagicBonus, ConstraintLayout constraintLayout) {
        super(view, 0, component);
        this.magicBonus = customMagicBonus;
        this.rootLayout = constraintLayout;
    }
}
