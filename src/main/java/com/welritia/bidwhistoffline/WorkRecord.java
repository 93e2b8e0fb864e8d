/*
 * Holds a work item's UUID, its WorkSpec and its tag set. NullChecks rejects a null value for each
 * of the three before any field is assigned.
 */
package com.welritia.bidwhistoffline;

import java.util.Set;
import java.util.UUID;

public final class WorkRecord {
    public final UUID workId;

    public final Set tags;
    public final WorkSpec workSpec;

    public WorkRecord(UUID id, WorkSpec workSpec, Set tags) {
        NullChecks.checkParameterNotNull(id, "id");
        NullChecks.checkParameterNotNull(workSpec, "workSpec");
        NullChecks.checkParameterNotNull(tags, "tags");
        workId = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
