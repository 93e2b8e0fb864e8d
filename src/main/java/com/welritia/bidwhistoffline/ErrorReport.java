package com.welritia.bidwhistoffline;

import org.json.JSONException;
import org.json.JSONObject;

/** One stored error report (MultiTargetCallback kind 4 reads them from the report folder and sends them). */
public final class ErrorReport {
    public String filename;
    public Long timestamp;
    public String errorMessage;

    /** Deletes the report's file once it went out. */
    public void clear() {
        ReportStorage.deleteReport(filename);
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("timestamp", timestamp);
            json.put("error_message", errorMessage);
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }
}
