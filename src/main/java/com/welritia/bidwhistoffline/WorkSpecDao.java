package com.welritia.bidwhistoffline;

/**
 * Reads stored work specs.
 */
public interface WorkSpecDao {
    /** The work spec with the id, or null. */
    WorkSpec getWorkSpec(String id);
}
