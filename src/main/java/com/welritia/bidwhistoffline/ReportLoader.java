package com.welritia.bidwhistoffline;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads instrument reports back from their files, and makes new ANR reports.
 */
public final class ReportLoader {
    private ReportLoader() {
    }

    /** The report a file holds; one that can't be read is invalid. */
    public static AnrReport load(File file) {
        String name = file.getName();
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            JSONObject json = new JSONObject(new String(bytes, 0, read, "UTF-8"));
            Long timestamp = json.has("timestamp") ? json.getLong("timestamp") : null;
            return new AnrReport(name, timestamp, json.optString("reason", null), json.optString("callstack", null));
        } catch (IOException | JSONException e) {
            return new AnrReport(name, null, null, null);
        }
    }

    /** A new ANR report of now, with the system's short message and the main thread's stack. */
    public static AnrReport createReport(String shortMessage, String stack) {
        long now = System.currentTimeMillis() / 1000;
        return new AnrReport("anr_log_" + now + ".json", now, shortMessage, stack);
    }
}
