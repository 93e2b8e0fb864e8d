package com.welritia.bidwhistoffline;

/** The system id (alarm/job id) given to one generation of a work spec (a row of SystemIdInfo). */
public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }
}
