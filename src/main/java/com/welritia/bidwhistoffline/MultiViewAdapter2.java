/*
 * Feeds list rows from one of three activities chosen by type: 0 reads rule strings from a
 * HowToPlay, 1 reads score history from a NewPlaying, and any other value reads from a
 * NewPlayingSpades. Each call casts the stored activity to the class its type expects, so a
 * mismatched pair throws ClassCastException. getView inflates a row only when no recycled view is
 * passed in, and otherwise reuses the holder kept in the view's tag. Only the rules list returns
 * real items from getItem, and every item id is 0.
 */
package com.welritia.bidwhistoffline;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.spades.views.NewPlayingSpades;
import com.utils.MagicTextView;

public final class MultiViewAdapter2 extends BaseAdapter {
    /**
     * Picks the data source and row layout; it is fixed at construction.
     */
    public final int type;
    public final BaseActivity_New activity;

    public MultiViewAdapter2(BaseActivity_New activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        if (this.type == 0) {
            return ((HowToPlay) this.activity).currentItems.size();
        }
        return this.type == 1 ? ((NewPlaying) this.activity).scoreHistory.size() : ((NewPlayingSpades) this.activity).scoreHistory.size();
    }

    @Override
    public final Object getItem(int position) {
        if (this.type == 0) {
            return ((HowToPlay) this.activity).currentItems.get(position);
        }
        // Both score types return null, so callers cannot get their items through getItem.
        return this.type == 1 ? null : null;
    }

    @Override
    public final long getItemId(int position) {
        if (this.type == 0) {
            return 0L;
        }
        return this.type == 1 ? 0L : 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
    if (this.type == 0) {
        HowToPlay castedActivity = (HowToPlay) this.activity;
        View v;
        MagicTextView headerTextView;

        if (convertView == null) {
            v = castedActivity.getLayoutInflater().inflate(R.layout.rules_item, parent, false);
            headerTextView = (MagicTextView) v.findViewById(R.id.txtRule);
            // The tag holds the text view itself, so a recycled row skips findViewById.
            v.setTag(headerTextView);
        } else {
            v = convertView;
            headerTextView = (MagicTextView) convertView.getTag();
        }

        // Each rule is parsed as HTML, with embedded images resolved through RuleImageGetter and
        // no custom tag handler.
        headerTextView.setText(Html.fromHtml((String) castedActivity.currentItems.get(position), new RuleImageGetter(castedActivity), null));
        return v;
    } else if (this.type == 1) {
        NewPlaying castedActivity2 = (NewPlaying) this.activity;
        ItemViewHolder3 viewHolder3;
        View v;


        if (convertView == null) {
            viewHolder3 = new ItemViewHolder3();

            v = castedActivity2.getLayoutInflater().inflate(R.layout.score_popup_item,
                    parent, false);

            viewHolder3.title = (MagicTextView) v.findViewById(R.id.txtMyScoreNumber);
            viewHolder3.subtitle = (MagicTextView) v.findViewById(R.id.txtOpponentScoreNumber);
            ConstraintLayout mainLayout = (ConstraintLayout) v.findViewById(R.id.mainLayout);
            viewHolder3.icon = (ImageView) v.findViewById(R.id.imgTrump);
            v.setTag(viewHolder3);
        } else {
            v = convertView;
            viewHolder3 = (ItemViewHolder3) convertView.getTag();
        }

        // Appending an empty string turns the score into text for setText.
        viewHolder3.title.setText(castedActivity2.scoreHistory.get(position).getMyScore() + "");
        viewHolder3.subtitle.setText(castedActivity2.scoreHistory.get(position).getOpponentScore() + "");
        String hukum = castedActivity2.scoreHistory.get(position).getHukum();
        // The trump letter picks the suit icon, so "L" shows the heart and any unlisted letter
        // shows the no-trump icon. hukum must not be null, because a switch on a null String
        // throws NullPointerException.
        switch (hukum) {
            case "F":
                viewHolder3.icon.setImageResource(R.drawable.icn_club_color);
                break;
            case "K":
                viewHolder3.icon.setImageResource(R.drawable.icn_spade_color);
                break;
            case "L":
                viewHolder3.icon.setImageResource(R.drawable.icn_heart_color);
                break;
            case "S":
                viewHolder3.icon.setImageResource(R.drawable.icn_diamond_color);
                break;

            default:
                viewHolder3.icon.setImageResource(R.drawable.icn_nt);
                break;

        }
        return v;
    }else{
        NewPlayingSpades castedActivity3 = (NewPlayingSpades) this.activity;
        PlayerInfoHolder infoHolder = null;

        if (convertView == null) {
            // Inflate only once if the view is null
            infoHolder = new PlayerInfoHolder();
            // The new row is stored back into convertView, and that is the view returned below.
            convertView = castedActivity3.getLayoutInflater().inflate(R.layout.score_popup_item,
                    parent, false);

            infoHolder.nameText = (MagicTextView) convertView.findViewById(R.id.txtMyScoreNumber);
            infoHolder.scoreText = (MagicTextView) convertView.findViewById(R.id.txtOpponentScoreNumber);
            ConstraintLayout mainLayout = (ConstraintLayout) convertView.findViewById(R.id.mainLayout);
            infoHolder.avatarImage = (ImageView) convertView.findViewById(R.id.imgTrump);
            convertView.setTag(infoHolder);
        } else {
            // Use view holder pattern
            infoHolder = (PlayerInfoHolder) convertView.getTag();
        }

        // Spades rows ignore position: both texts are cleared and the icon is always the spade.
        infoHolder.nameText.setText("");
        infoHolder.scoreText.setText("");

        infoHolder.avatarImage.setImageResource(R.drawable.icn_spade_color);

        return convertView;
    }
}

}
