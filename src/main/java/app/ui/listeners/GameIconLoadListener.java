/*
 * Hides a MoreGameActivity list cell's progress bar when Glide finishes loading that cell's icon,
 * whether the load succeeds or fails.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welritia.bidwhistoffline.MoreGameActivity;

/** MoreGameActivity's icon load: the cell's progress bar goes away once the icon loads or fails. */
public final class GameIconLoadListener implements RequestListener<Drawable> {
    public final MoreGameActivity.MoreGameAdapter adapter;
    public final MoreGameActivity.MoreGameAdapter.GameViewHolder holder;

    public GameIconLoadListener(MoreGameActivity.MoreGameAdapter adapter, MoreGameActivity.MoreGameAdapter.GameViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide go on with its usual failure handling, such as showing an
        // error drawable set on the request.
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide still hand the drawable to its target, so the icon appears as
        // the bar hides.
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
