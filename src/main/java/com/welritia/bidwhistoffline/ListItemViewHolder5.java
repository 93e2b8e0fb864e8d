/*
 * Declares an abstract list-row holder with final references to the views of one row: a root view,
 * an avatar image, six text views, five image buttons and a nested RecyclerView. Every view comes
 * in through the constructor, and the superclass receives the row view, the number 1 and the
 * binding component.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.utils.MagicTextView;

public abstract class ListItemViewHolder5 extends BaseViewHolder {

    public final ImageView avatarImage;
    public final ImageButton deleteButton;
    public final ImageButton editButton;
    public final ImageButton moreButton;
    public final MagicTextView nameText;
    public final MagicTextView countText;
    public final ImageButton playButton;
    public final MagicTextView scoreText;
    public final MagicTextView subtitleText;
    public final ImageButton shareButton;
    public final RecyclerView recyclerView;
    public final View rootView;
    public final MagicTextView timeText;
    public final MagicTextView titleText;

    /**
     * Arguments arrive in a different order from the fields. After the component, view and root
     * come title, avatar, score, subtitle, then the play, delete, share, edit and more buttons,
     * the RecyclerView, and finally name, time and count. Swapping two of the same type still
     * compiles but binds the wrong view.
     */
    public ListItemViewHolder5(DataBindingComponent dataBindingComponent, View view, View rootView, MagicTextView titleText, ImageView avatarImage, MagicTextView scoreText, MagicTextView subtitleText, ImageButton playButton, ImageButton deleteButton, ImageButton shareButton, ImageButton editButton, ImageButton moreButton, RecyclerView recyclerView, MagicTextView nameText, MagicTextView timeText, MagicTextView countText) {
        super(view, 1, dataBindingComponent);
        this.rootView = rootView;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.scoreText = scoreText;
        this.subtitleText = subtitleText;
        this.playButton = playButton;
        this.deleteButton = deleteButton;
        this.shareButton = shareButton;
        this.editButton = editButton;
        this.moreButton = moreButton;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.timeText = timeText;
        this.countText = countText;
    }
}
