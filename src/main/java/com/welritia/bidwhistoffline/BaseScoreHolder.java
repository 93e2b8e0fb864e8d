/*
 * Base for score-screen bindings that keeps the root LinearLayout and ConstraintLayout as public
 * final fields and passes the root view and component up to BaseViewHolder.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseScoreHolder extends BaseViewHolder {

    public final LinearLayout layout;
    public final ConstraintLayout constraintLayout;


    public BaseScoreHolder(DataBindingComponent observers, View parent, LinearLayout layout, ConstraintLayout constraintLayout) {

        super(parent, 0, observers);

        this.layout = layout;

        this.constraintLayout = constraintLayout;
    }
}
