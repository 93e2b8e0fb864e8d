package com.welritia.bidwhistoffline;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public abstract class AnrReportUploader {

    public static final AtomicBoolean reportSendingFlag = new AtomicBoolean(false);

    public static final void sendAnrReports() {
        if (CrashGuard.isDisabled(AnrReportUploader.class)) {
            return;
        }
        try {
            if (com.facebook.internal.Ooooo00.OooOoOO()) {
                return;
            }

            File reportDir = ErrorHandler2.getReportDirectory();
            // listFiles returns null when the directory is missing or unreadable, which is why the
            // result is checked again below.
            File[] files = reportDir == null ? new File[0] : reportDir.listFiles(new AnrFileFilter(4));
            if (files == null) {
                files = new File[0];
            }

            List reports = new ArrayList(files.length);
            for (File file : files) {
                reports.add(BooleanComparisons.parseReport(file));
            }

            List filtered = new ArrayList();
            for (Object obj : reports) {
                // Invalid reports are dropped before sorting and never sent.
                if (((AnrReport) obj).isValid()) {
                    filtered.add(obj);
                }
            }

            // Sorted newest first. Reports without a timestamp go ahead of dated ones.
            List sorted = CollectionUtils.sort(filtered, new MultiComparator(0));
            JSONArray array = new JSONArray();
            // At most five reports are sent. For example, with 8 valid reports only the first five
            // after sorting go out.
            IntIterator iterator = Preconditions2.range(0, Math.min(sorted.size(), 5)).iterator();
            while (iterator.hasNext) {
                array.put(sorted.get(iterator.next()));
            }

            // The callback receives the whole sorted list, not only the reports placed in the
            // array.
            ErrorHandler2.sendReports("anr_reports", array, new AnrReportCallback(sorted, 0));
        } catch (Throwable th) {
            // Every failure is logged here and never reaches the caller.
            CrashGuard.logError(AnrReportUploader.class, th);
        }
    }
}
