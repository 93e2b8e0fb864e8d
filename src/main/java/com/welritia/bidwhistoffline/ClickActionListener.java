/*
 * Handles clicks for two controls, chosen by the constructor used: a redistribute-cards checkbox
 * on the NewPlaying screen, or a menu item whose selection is forwarded to a window callback. The
 * two stored objects are untyped and are cast back in onClick according to kind.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;

import com.utils.PreferenceManager;

public final class ClickActionListener implements View.OnClickListener {

    public final Object target;
    public final Object payload;
    public final int kind;

    // -----------------------------------------------------------------------
    // Menu item click, dispatched to the window callback
    // -----------------------------------------------------------------------
    public ClickActionListener(MenuItemState function) {
        // The DialogConfig is built once here from the item's view context and title, with fixed
        // size limits, gravity and flags, and the same object is passed on every click.
        this.kind = 1;
        Context context = function.view.getContext();
        CharSequence title = function.title;

        DialogConfig builder = new DialogConfig();
        builder.maxWidth       = 4096;
        builder.maxHeight      = 4096;
        builder.icon           = null;
        builder.message        = null;
        builder.cancelable     = false;
        builder.modal          = false;
        builder.gravity        = 16;

        builder.context        = context;
        builder.title          = title;

        this.target  = function;
        this.payload = builder;
    }

    // -----------------------------------------------------------------------
    // NewPlaying – checkBox toggle
    // -----------------------------------------------------------------------
    public ClickActionListener(NewPlaying playing, CheckBox checkBox) {
        // Kind 0 keeps the screen and the checkbox that each click updates.
        this.kind = 0;
        this.target  = playing;
        this.payload = checkBox;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {

            // -----------------------------------------------------------------------
            // NewPlaying – toggles the stored preference and the checkBox
            // -----------------------------------------------------------------------
            case 0:
                NewPlaying host0 = (NewPlaying) target;
                host0.bidCallback.playButtonClick();

                // The new value is the inverse of the stored preference, not of the checkbox's
                // current state, so the box is forced to agree with the preference even if the two
                // differed.
                boolean isChecked = PreferenceManager.getRedistributeCards();
                CheckBox checkBox = (CheckBox) payload;

                if (isChecked) {
                    PreferenceManager.setRedistributeCards(false);
                    checkBox.setChecked(false);
                } else {
                    PreferenceManager.setRedistributeCards(true);
                    checkBox.setChecked(true);
                }

                host0.settingModel.refresh();
                return;

            // -----------------------------------------------------------------------
            // Menu item
            // -----------------------------------------------------------------------
            default:
                MenuItemState state = (MenuItemState) target;
                Window.Callback callback = state.callback;
                // The callback and enabled flag are read at click time, so a disabled item or one
                // without a callback ignores the click; the feature id passed is always 0.
                if (callback != null) {
                    if (state.enabled) {
                        callback.onMenuItemSelected(0, (DialogConfig) payload);
                    }
                }
                return;
        }
    }

}
