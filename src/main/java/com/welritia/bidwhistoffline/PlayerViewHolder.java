/*
 * Mutable holder for one player's avatar, name and score views; its fields start null and callers
 * assign them.
 */
package com.welritia.bidwhistoffline;

import android.widget.ImageView;
import android.widget.TextView;

public final class PlayerViewHolder {

    public ImageView avatarView;
    public TextView nameView;
    public TextView scoreView;

    public PlayerViewHolder() {
    }

}
