package com.welritia.bidwhistoffline;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instrument report: its file name, when it was made, and its reason and stack. It is valid
 * when it has a stack and a time.
 */
public final class AnrReport {
    public final String fileName;
    public final Long timestamp;
    public final String reason;
    public final String stack;

    public AnrReport(String fileName, Long timestamp, String reason, String stack) {
        this.fileName = fileName;
        this.timestamp = timestamp;
        this.reason = reason;
        this.stack = stack;
    }

    public boolean isValid() {
        return stack != null && timestamp != null;
    }

    /** Saves the report into the report folder, to go out with the next upload. */
    public void send() {
        if (isValid()) {
            ReportStorage.writeReport(fileName, toString());
        }
    }

    /** Deletes the report's file. */
    public void clear() {
        ReportStorage.deleteReport(fileName);
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("timestamp", timestamp);
            json.put("reason", reason);
            json.put("callstack", stack);
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }
}
