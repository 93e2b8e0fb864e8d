package com.welritia.bidwhistoffline;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The progress a background work item reports: named values.
 */
public final class ProgressData {
    public final Map values;

    public ProgressData(Map values) {
        this.values = Collections.unmodifiableMap(new HashMap(values));
    }

    @Override
    public String toString() {
        return "Data {" + values + "}";
    }
}
