/*
 * RecyclerView adapter that shows each Advertise in the list as an image loaded with Picasso from
 * a shared base URL plus the item's image path. The base URL is read once, when the adapter is
 * built. The activity and dialog are only stored; each bound image gets a DialogClickListener made
 * with mode 5, this adapter and its item.
 */
package com.welritia.bidwhistoffline;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.data.Advertise;

import java.util.List;

public final class MoreGamesAdapter extends RecyclerView.Adapter {
    public final BaseActivity_New activity;
    public final Dialog dialog;
    public final String imageBaseUrl;
    public final List items;

    public MoreGamesAdapter(List list, BaseActivity_New baseActivity, Dialog dialog) {
        this.items = list;
        this.activity = baseActivity;
        // This runs at construction, so a later change to the base URL is not seen here. A null
        // thirdPartyResponse throws NullPointerException.
        this.imageBaseUrl = GameState2.getInstance().thirdPartyResponse.getS3BaseUrl();
        this.dialog = dialog;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MoreGamesViewHolder moreGamesViewHolder = (MoreGamesViewHolder) viewHolder;
        Advertise advertise = (Advertise) this.items.get(i);
        // The URL is plain concatenation: a base ending in a slash plus "a.png" gives base +
        // "a.png". The base must therefore carry its own separator.
        RequestCreator imageRequest = Picasso.get().load(this.imageBaseUrl + advertise.getImage());
        imageRequest.placeholder(R.drawable.progress_loader_anim);
        // A null callback means neither success nor failure of the load is reported.
        imageRequest.into(moreGamesViewHolder.imageView, null);
        // The listener is set on every bind because holders are recycled; this replaces the
        // listener left by the item the holder showed before.
        moreGamesViewHolder.imageView.setOnClickListener(new DialogClickListener(5, this, advertise));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.more_game_item, viewGroup, false);
        MoreGamesViewHolder moreGamesViewHolder = new MoreGamesViewHolder(viewInflate);
        // imageView is set once per holder here, and onBindViewHolder depends on it being
        // non-null.
        moreGamesViewHolder.imageView = (ImageView) viewInflate.findViewById(R.id.item_image);
        return moreGamesViewHolder;
    }
}
