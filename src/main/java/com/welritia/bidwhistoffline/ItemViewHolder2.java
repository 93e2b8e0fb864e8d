/*
 * RecyclerView holder for one row view; its ChatRowHolder binding field is left null by the
 * constructor.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
  
  public ChatRowHolder binding;

  
  public ItemViewHolder2(View paramView) {
    super(paramView);
  }
}
