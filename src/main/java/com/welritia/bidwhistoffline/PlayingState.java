package com.welritia.bidwhistoffline;

import android.view.View;

import java.util.ArrayList;

/** A cascading menu's state: its popups, their anchor, and whether the menu is up (ScreenLayoutListener kind 2). */
public class PlayingState {
    public final ArrayList<MenuHolder> menuItems = new ArrayList<>();
    public View anchorView;
    public boolean playing;

    public boolean isPlaying() {
        return playing;
    }

    public void dismiss() {
        for (MenuHolder holder : menuItems) {
            holder.popup.dismiss();
        }
        playing = false;
    }

    // Set while a submenu is closed on hover, so it closes at once
    public boolean closingMenu;

    // Posts the delayed submenu changes on hover
    public final android.os.Handler hoverHandler = new android.os.Handler();
}
