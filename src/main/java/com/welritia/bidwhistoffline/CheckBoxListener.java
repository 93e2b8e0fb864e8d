/*
 * Handles clicks on a settings checkbox by flipping one stored preference and making the box show
 * the new value. The mode fixed at construction picks the preference: 0 is music, 1 is card
 * redistribution, and any other value is sound. Each branch plays the button-click sound through
 * the activity's animation helper. Only the redistribution branch also refreshes the game settings
 * afterwards.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.CheckBox;

import com.welritia.spades.views.NewPlayingSpades;
import com.utils.PreferenceManager;

public final class CheckBoxListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final NewPlayingSpades spades;

    public final int mode;

    public CheckBoxListener(NewPlayingSpades spades, CheckBox checkBox, int mode) {
        this.mode = mode;
        this.spades = spades;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                boolean boolean1 = PreferenceManager.getMusic();
                NewPlayingSpades activity = spades;
                // The new state is the inverse of the stored preference, not of the box's own
                // checked state. setChecked then overwrites whatever the click already did to the
                // box, so the box always ends up matching the saved value.
                if (boolean1) {
                    activity.animationHelper.playButtonClick();
                    PreferenceManager.setMusic(false);
                    checkBox.setChecked(false);
                } else {
                    activity.animationHelper.playButtonClick();
                    PreferenceManager.setMusic(true);
                    checkBox.setChecked(true);
                }
                break;

            // Here the click sound plays before the preference is read, whereas the music branch
            // plays it inside each arm; the result is the same.
            case 1:
                NewPlayingSpades activity1 = spades;
                activity1.animationHelper.playButtonClick();
                boolean boolean2 = PreferenceManager.getRedistributeCards();
                CheckBox checkBox2 = checkBox;
                if (boolean2) {
                    PreferenceManager.setRedistributeCards(false);
                    checkBox2.setChecked(false);
                } else {
                    PreferenceManager.setRedistributeCards(true);
                    checkBox2.setChecked(true);
                }
                // Only the redistribute-cards mode refreshes the game settings after the flag
                // changes.
                activity1.gameSettings.refreshState();
                break;

            // Any mode other than 0 or 1, including negative values, toggles sound.
            default:
                NewPlayingSpades activity3 = spades;
                activity3.animationHelper.playButtonClick();
                boolean boolean3 = PreferenceManager.getSound();
                CheckBox checkBox3 = checkBox;
                if (boolean3) {
                    PreferenceManager.setSound(false);
                    checkBox3.setChecked(false);
                } else {
                    PreferenceManager.setSound(true);
                    checkBox3.setChecked(true);
                }
                break;
        }
    }
}
