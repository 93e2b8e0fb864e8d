/*
 * Hands out the next job id from a counter stored in the WorkDatabase preferences under
 * next_job_scheduler_id, keeping results within 0..maxId. It reads the stored value, writes back
 * the following one, and returns the read value when it is in range.
 */
package com.welritia.bidwhistoffline;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class NextJobIdCallable implements Callable {
    public final WorkDatabaseHolder holder;
    public final int maxId;

    public NextJobIdCallable(WorkDatabaseHolder workDatabaseHolder, int i) {
        this.holder = workDatabaseHolder;
        this.maxId = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkDatabaseHolder workDatabaseHolder = this.holder;
        int i = this.maxId;
        Preconditions2.checkNotNull(workDatabaseHolder, "this$0");
        WorkDatabase workDatabase = workDatabaseHolder.workDatabase;
        Long storedId = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
        // A missing value counts as 0, and the stored long is narrowed to int by a plain cast.
        int currentId = storedId != null ? (int) storedId.longValue() : 0;
        // Wraps back to 0 after Integer.MAX_VALUE
        int nextId = currentId == Integer.MAX_VALUE ? 0 : currentId + 1;
        workDatabase.preferenceDao().insertPreference(new PreferenceEntry("next_job_scheduler_id", (long) nextId));
        // Example with maxId 10: stored 5 returns 5 and leaves 6. Stored 11 returns 0 and leaves
        // 1. Nothing stored returns 0 and leaves 1.
        if (currentId >= 0 && currentId <= i) {
            return Integer.valueOf(currentId);
        }
        // Out of range: hand out 0 and continue from 1
        workDatabase.preferenceDao().insertPreference(new PreferenceEntry("next_job_scheduler_id", (long) 1));
        return 0;
    }
}
