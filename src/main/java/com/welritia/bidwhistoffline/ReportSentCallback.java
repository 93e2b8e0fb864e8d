package com.welritia.bidwhistoffline;

import java.util.List;

/**
 * Told whether reports went out; sent reports are deleted from disk. Kind 0 holds a list of
 * reports, kind 1 a single report.
 */
public final class ReportSentCallback {
    public final Object reports;
    public final int kind;

    public ReportSentCallback(Object reports, int kind) {
        this.reports = reports;
        this.kind = kind;
    }

    public void onSent(boolean success) {
        if (!success) {
            return;
        }
        if (kind == 0) {
            for (Object report : (List) reports) {
                ((AnrReport) report).clear();
            }
        } else {
            ((AnrReport) reports).clear();
        }
    }
}
