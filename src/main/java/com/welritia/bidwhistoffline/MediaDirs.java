/*
 * Returns Context.getExternalMediaDirs for the given context, with no extra handling.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;

import java.io.File;

public abstract class MediaDirs {

    public static File[] getMediaDirs(Context context) {
        return context.getExternalMediaDirs();

    }
}
