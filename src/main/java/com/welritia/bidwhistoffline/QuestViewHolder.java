/*
 * Holds the views of one quest row, so QuestAdapter looks them up once per inflated view and
 * reaches them again through the view's tag.
 */
package com.welritia.bidwhistoffline;

import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.Group;

import com.utils.MagicTextView;

public final class QuestViewHolder {
    /**
     * Dimmed and enabled together with claimButton.
     */
    public ImageView lineView;              // R.id.line
    public MagicTextView taskNameView;      // R.id.taskname
    public MagicTextView completeView;      // R.id.tvcomplete
    public MagicTextView chipsView;         // R.id.chips
    public SeekBar progressBar;             // R.id.seekBar1
    public MagicTextView claimButton;       // R.id.btnclaim
    public MagicTextView claimVideoButton;  // R.id.btnclaimVideo
    public Group claimGroup;                // R.id.groupClaim
}
