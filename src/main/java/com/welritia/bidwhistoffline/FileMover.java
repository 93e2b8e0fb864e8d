package com.welritia.bidwhistoffline;

import java.io.File;

/**
 * The file steps of a download (GameEventTask kinds 19 and 20): a file moves from one folder to
 * another under the same relative path, and the listener is told the downloaded file or the
 * download's error. Written from those callers.
 */
public final class FileMover {
    public static void moveFile(File fromDir, File toDir, File file) {
        String relative = fromDir.toURI().relativize(file.toURI()).getPath();
        File destination = new File(toDir, relative);
        destination.getParentFile().mkdirs();
        file.renameTo(destination);
    }

    public static void notifyDownloaded(DownloadError error, ResultListener listener, File file) {
        if (error != null) {
            listener.onResult(null, error.getCause());
        } else {
            listener.onResult(file, null);
        }
    }
}
