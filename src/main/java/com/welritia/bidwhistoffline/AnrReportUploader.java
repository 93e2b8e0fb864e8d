/*
 * Gathers stored ANR report files, loads each one, keeps those whose isValid is true, and sorts
 * them with MultiComparator key 0. At most the first five sorted reports go into a JSON array that
 * is sent under "anr_reports". The whole sorted list, not just the five sent, goes to the
 * ReportSentCallback. Nothing runs when CrashGuard disables this class or when the first external
 * check returns true, and any throwable is logged through CrashGuard.
 */
package com.welritia.bidwhistoffline;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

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

            File reportDir = ReportStorage.getReportDir();
            // A missing directory, or listFiles returning null for an unreadable one, ends as an
            // empty array, so the rest runs with zero reports.
            File[] files = reportDir == null ? new File[0] : reportDir.listFiles(new ReportFileFilter(4));
            if (files == null) {
                files = new File[0];
            }

            List reports = new ArrayList(files.length);
            for (File file : files) {
                reports.add(ReportLoader.load(file));
            }

            List filtered = new ArrayList();
            for (Object obj : reports) {
                if (((AnrReport) obj).isValid()) {
                    filtered.add(obj);
                }
            }

            List sorted = CollectionsKt.sortedWith(filtered, new MultiComparator(0));
            JSONArray array = new JSONArray();
            // Covers indices 0 up to min(size, 5) - 1: with 8 valid reports the first five sorted
            // are sent, with 2 both are sent, with 0 the array stays empty.
            IntIterator iterator = RangesKt.until(0, Math.min(sorted.size(), 5)).iterator();
            while (iterator.hasNext()) {
                array.put(sorted.get(iterator.nextInt()));
            }

            ReportStorage.sendReports("anr_reports", array, new ReportSentCallback(sorted, 0));
        } catch (Throwable th) {
            CrashGuard.logError(AnrReportUploader.class, th);
        }
    }
}
