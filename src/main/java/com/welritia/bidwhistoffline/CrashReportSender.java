/*
 * Loads each file that the report filter accepts from the report directory and keeps only the
 * valid reports. It sends them all as one "crash_reports" batch, and the callback receives the
 * same list.
 */
package com.welritia.bidwhistoffline;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/** Sends the saved crash reports (MultiTargetCallback kind 3, before the crash handler is installed). */
public final class CrashReportSender {
    public static void sendStoredReports() {
        File dir = ReportStorage.getReportDir();
        // A missing directory, or a listing that fails (listFiles returns null), ends the call
        // quietly.
        File[] files = dir == null ? null : dir.listFiles(new ReportFileFilter(1));
        if (files == null) {
            return;
        }
        List<AnrReport> reports = new ArrayList<>();
        JSONArray array = new JSONArray();
        for (File file : files) {
            AnrReport report = ReportLoader.load(file);
            if (report.isValid()) {
                reports.add(report);
                array.put(report.toString());
            }
        }
        // When no report is valid, no request is made at all.
        if (!reports.isEmpty()) {
            ReportStorage.sendReports("crash_reports", array, new ReportSentCallback(reports, 0));
        }
    }
}
