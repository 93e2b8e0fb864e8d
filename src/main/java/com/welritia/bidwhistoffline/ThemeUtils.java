/*
 * Rebases the given Resources.Theme in place through a single static call.
 */
package com.welritia.bidwhistoffline;

import android.content.res.Resources;

import androidx.annotation.NonNull;

public abstract class ThemeUtils {

    public static void rebaseTheme(@NonNull final Resources.Theme theme) {
        theme.rebase();
    }
    
}
