package com.welritia.bidwhistoffline;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Picks the report files of one kind in the report folder: 4 ANR logs, 5 crash-shield logs, any
 * other kind crash logs.
 */
public final class ReportFileFilter implements FilenameFilter {
    public final int kind;

    public ReportFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        String prefix = kind == 4 ? "anr_log_" : kind == 5 ? "shield_log_" : "crash_log_";
        return name.matches("^" + prefix + "[0-9]+\\.json$");
    }
}
