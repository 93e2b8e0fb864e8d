package com.welritia.bidwhistoffline;

/** The work specs of the work database. */
public interface WorkSpecDao {
    /** The spec of that id, or null. */
    WorkSpec getWorkSpec(String id);
}
