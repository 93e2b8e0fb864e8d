/*
 * Holds one player's name label, score label and avatar view, with no logic of its own.
 */
package com.welritia.bidwhistoffline;

import android.widget.ImageView;

import com.utils.MagicTextView;

public final class PlayerInfoHolder {
   public MagicTextView nameText;
   public MagicTextView scoreText;
   public ImageView avatarImage;
}
