/*
 * An abstract binding holder that keeps a divider view and a root ConstraintLayout. The root view
 * and binding component go to the base holder together with a fixed 0.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ContentBinding extends BaseViewHolder {
  public final View divider;

  public final ConstraintLayout rootLayout;

  public ContentBinding(DataBindingComponent bindingComponent, View root, View divider, ConstraintLayout rootLayout) {
    super(root, 0, bindingComponent);
    this.divider = divider;
    this.rootLayout = rootLayout;
  }
}
