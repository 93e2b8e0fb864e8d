package com.welritia.bidwhistoffline;

import androidx.work.ForegroundInfo;

/** Moves running work to the foreground (ForegroundStartTask tells it before starting the service). */
public interface ForegroundProcessor {
    void startForeground(String workSpecId, ForegroundInfo info);
}
