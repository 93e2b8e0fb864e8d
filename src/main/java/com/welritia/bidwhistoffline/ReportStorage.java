package com.welritia.bidwhistoffline;

import android.content.Context;
import android.util.Log;

import java.io.File;

import org.json.JSONArray;

/**
 * Where the SDK's instrument reports (ANR, crash-shield, crash logs) are kept: files in the cache
 * folder "instrument". Sending them needs the Facebook server, which can't be had here, so they
 * stay on disk.
 */
public final class ReportStorage {
    private ReportStorage() {
    }

    /** The report folder, made on first use; null before the SDK knows its context. */
    public static File getReportDir() {
        Context context = com.facebook.Oooo000.OooO00o();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "instrument");
        if (dir.exists() || dir.mkdirs()) {
            return dir;
        }
        return null;
    }

    /** Writes a report file into the report folder; false when it can't be written. */
    public static boolean writeReport(String fileName, String content) {
        File dir = getReportDir();
        if (dir == null || fileName == null || content == null) {
            return false;
        }
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new File(dir, fileName))) {
            out.write(content.getBytes("UTF-8"));
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /** Deletes a report file from the report folder. */
    public static boolean deleteReport(String fileName) {
        File dir = getReportDir();
        return dir != null && fileName != null && new File(dir, fileName).delete();
    }

    /** Sends reports under the key; with no server here nothing goes out and the callback learns so. */
    public static void sendReports(String key, JSONArray reports, ReportSentCallback callback) {
        Log.d("ReportStorage", "not sent (no server): " + key + " x" + reports.length());
        callback.onSent(false);
    }

    /** Whether the thread is running the SDK's own code (a frame of a com.facebook class). */
    public static boolean isBlocked(Thread thread) {
        for (StackTraceElement element : thread.getStackTrace()) {
            if (element.getClassName().startsWith("com.facebook")) {
                return true;
            }
        }
        return false;
    }

    /** The JSON of one report file in the report folder; null when it can't be read. */
    public static org.json.JSONObject readReport(String fileName) {
        File dir = getReportDir();
        if (dir == null || fileName == null) {
            return null;
        }
        try {
            byte[] bytes = java.nio.file.Files.readAllBytes(new File(dir, fileName).toPath());
            return new org.json.JSONObject(new String(bytes, "UTF-8"));
        } catch (java.io.IOException | org.json.JSONException e) {
            return null;
        }
    }
}
