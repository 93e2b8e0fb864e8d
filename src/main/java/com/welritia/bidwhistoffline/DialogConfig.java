package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.appcompat.view.menu.ActionMenuItem;

/**
 * The toolbar's home item that ClickActionListener kind 1 hands to the window callback: appcompat's
 * ActionMenuItem (id android.R.id.home) with its settings under the names the caller sets: the numeric and
 * alphabetic shortcut modifiers (maxWidth, maxHeight), the icon tint (icon, message, cancelable, modal), the
 * flags (gravity, 16 = enabled), the context and the title.
 */
public final class DialogConfig extends ActionMenuItem {
    public int maxWidth;
    public int maxHeight;
    public ColorStateList icon;
    public PorterDuff.Mode message;
    public boolean cancelable;
    public boolean modal;
    public int gravity;
    public Context context;
    public CharSequence title;

    public DialogConfig() {
        super(null, 0, android.R.id.home, 0, 0, null);
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public boolean isEnabled() {
        return (gravity & 16) != 0;
    }
}
