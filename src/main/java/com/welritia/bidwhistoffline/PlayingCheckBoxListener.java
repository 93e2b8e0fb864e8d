/*
 * Click handler that toggles the sound preference for action 0 or the music preference for any
 * other action, playing the button click through bidCallback each time. The new value is the
 * inverse of the stored one and is written to the check box explicitly, so the box matches the
 * stored setting after every click.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.CheckBox;

import com.utils.PreferenceManager;

public final class PlayingCheckBoxListener implements View.OnClickListener {

    public final NewPlaying playing;
    public final CheckBox checkBox;
    public final int action;
    public PlayingCheckBoxListener(NewPlaying playing, CheckBox checkBox,int action) {
        this.action = action;
        this.playing = playing;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        CheckBox checkBox = this.checkBox;
        NewPlaying playing = this.playing;
        switch (action) {
            case 0:
                // For sound, the click is played before the setting flips.
                playing.bidCallback.playButtonClick();
                if (PreferenceManager.getSound()) {
                    PreferenceManager.setSound(false);
                    checkBox.setChecked(false);
                } else {
                    PreferenceManager.setSound(true);
                    checkBox.setChecked(true);
                }
                break;
            default: {
                if (PreferenceManager.getMusic()) {
                    playing.bidCallback.playButtonClick();
                    PreferenceManager.setMusic(false);
                    checkBox.setChecked(false);
                } else {
                    playing.bidCallback.playButtonClick();
                    PreferenceManager.setMusic(true);
                    checkBox.setChecked(true);
                }
            }
            break;
        }
    }
}
