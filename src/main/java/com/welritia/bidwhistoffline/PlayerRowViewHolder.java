/*
 * RecyclerView row holder. The constructor leaves rowBinding null, so the creator assigns it
 * afterwards.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlayerRowViewHolder extends RecyclerView.ViewHolder {
   public BasePriceItemBinding rowBinding;

   public PlayerRowViewHolder(View view) {
      super(view);
   }
}
