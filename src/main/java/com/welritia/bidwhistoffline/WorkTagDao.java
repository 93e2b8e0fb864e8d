package com.welritia.bidwhistoffline;

import java.util.List;

/**
 * Reads the tags of stored work specs.
 */
public interface WorkTagDao {
    /** The distinct tags of the work spec with the id. */
    List<String> getWorkTags(String id);
}
