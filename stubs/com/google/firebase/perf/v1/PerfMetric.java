// Stand-in for Firebase Performance's metric record (Firebase's SDKs run only with a configured Firebase project
// and Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk
// names that the published classes lack): a named metric with its value, serialised as the transport would send it.
package com.google.firebase.perf.v1;

import java.nio.charset.StandardCharsets;

public final class PerfMetric {
    public final String name;
    public final long value;

    public PerfMetric(String name, long value) {
        this.name = name;
        this.value = value;
    }

    public byte[] toByteArray() {
        return ("{\"name\":\"" + name + "\",\"value\":" + value + "}").getBytes(StandardCharsets.UTF_8);
    }
}
