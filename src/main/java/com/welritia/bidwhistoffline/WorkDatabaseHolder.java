/*
 * Wraps the WorkDatabase that NextJobIdCallable reads and updates. The int picks the constructor
 * path: 1 stores the database directly, and any other value passes it through checkNotNull first.
 */
package com.welritia.bidwhistoffline;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
    public final WorkDatabase workDatabase;

    public WorkDatabaseHolder(WorkDatabase workDatabase, int i) {
        switch (i) {
            case 1:
                this.workDatabase = workDatabase;
                return;
            default:
                Preconditions2.checkNotNull(workDatabase, "workDatabase");
                this.workDatabase = workDatabase;
                return;
        }
    }
}
