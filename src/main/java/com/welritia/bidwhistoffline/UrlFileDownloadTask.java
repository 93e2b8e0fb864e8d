/*
 * AsyncTask that downloads the stored URL into the destination file on a background thread. Back
 * on the main thread, it passes the file to the callback only when the download finished with the
 * expected size. Every step is wrapped in CrashGuard checks: the step returns at once when
 * shouldSkip is true, and any Throwable that escapes goes to CrashGuard.report instead of being
 * thrown.
 */
package com.welritia.bidwhistoffline;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class UrlFileDownloadTask extends AsyncTask {

    public final String url;
    public final File destination;
    public final FileCallback callback;

    /**
     * Only the URL string is checked for null; destination and callback are stored as given.
     */
    public UrlFileDownloadTask(String uriStr, File destination, FileCallback callback) {
        Preconditions2.checkNotNull((Object) uriStr, "uriStr");
        this.url = uriStr;
        this.destination = destination;
        this.callback = callback;
    }

    /**
     * Returns true for a complete download and false when an Exception occurs or the size differs
     * from Content-Length. Returns null when CrashGuard skips the step or reports a Throwable.
     */
    public final Boolean downloadFile(String... args) {
        if (CrashGuard.shouldSkip(this)) {
            return null;
        }
        try {
            if (CrashGuard.shouldSkip(this)) {
                return null;
            }
            try {
                // args must be non-null, although the URL comes from the field.
                Preconditions2.checkNotNull((Object) args, "args");
                try {
                    // Open a connection to the given URL and download the file in chunks
                    URL url = new URL(this.url);
                    URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    // getContentLength gives -1 when the header is missing or is not a valid
                    // number.
                    int length = conn.getContentLength();
                    if (conn instanceof HttpURLConnection) {
                        ((HttpURLConnection) conn).disconnect();
                    }
                    // The bytes are read from a second stream opened by
                    // FirebasePerfUrlConnection.openStream, not from conn.
                    DataInputStream d = new DataInputStream(FirebasePerfUrlConnection.openStream(url));

                    // Write the received bytes to a file.
                    long total = 0;
                    // The output closes before the input, and both close even when a read or a
                    // write throws.
                    try {
                        // FileOutputStream creates or truncates the destination, so a failed
                        // download can leave a partial file behind.
                        DataOutputStream outStream = new DataOutputStream(new FileOutputStream(destination));
                        try {
                            byte[] buffer = new byte[8192];
                            for (int n = d.read(buffer); n >= 0; n = d.read(buffer)) {
                                outStream.write(buffer, 0, n);
                                total += n;
                            }
                            outStream.flush();
                        } finally {
                            outStream.close();
                        }
                    } finally {
                        d.close();
                    }

                    // For example, a Content-Length of 1000 with 900 bytes received returns false,
                    // while an unknown length of -1 accepts any total.
                    if (length >= 0 && total != length) {
                        return false;
                    }

                    return true;

                    // If the file fails to download, return false
                } catch (Exception e) {
                    // Any Exception, such as a malformed URL or a read failure, becomes false, so
                    // the callback is skipped.
                    return false;
                }
            } catch (Throwable guardedThrowable) {
                CrashGuard.report(this, guardedThrowable);
                return null;
            }
        } catch (Throwable outerThrowable) {
            CrashGuard.report(this, outerThrowable);
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        if (CrashGuard.shouldSkip(this)) {
            return null;
        }
        try {
            if (CrashGuard.shouldSkip(this)) {
                return null;
            }
            try {
                return this.downloadFile((String[]) params);
            } catch (Throwable guardedThrowable) {
                CrashGuard.report(this, guardedThrowable);
                return null;
            }
        } catch (Throwable outerThrowable) {
            CrashGuard.report(this, outerThrowable);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        if (CrashGuard.shouldSkip(this)) {
            return;
        }
        try {
            if (CrashGuard.shouldSkip(this)) {
                return;
            }

            boolean downloaded = (Boolean) obj;
            boolean skipped = CrashGuard.shouldSkip(this);
            // The callback runs only for a true result and only after two more shouldSkip checks.
            if (!skipped && !CrashGuard.shouldSkip(this) && downloaded) {
                try {
                    callback.onFile(destination);
                } catch (Throwable guardedThrowable) {
                    CrashGuard.report(this, guardedThrowable);
                }
            }
        } catch (Throwable outerThrowable) {
            CrashGuard.report(this, outerThrowable);
        }
    }
}
