/*
 * Returns the context's no-backup files directory through a shared singleton, checking both the
 * incoming context and the returned directory with NullChecks.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;

import java.io.File;

public final class NoBackupDirHelper {
    public static final NoBackupDirHelper INSTANCE = new NoBackupDirHelper();

    public final File getNoBackupFilesDir(Context context) {
        NullChecks.checkParameter(context, "context");
        File noBackupFilesDir = context.getNoBackupFilesDir();
        NullChecks.checkNotNullValue(noBackupFilesDir, "context.noBackupFilesDir");
        return noBackupFilesDir;
    }
}
