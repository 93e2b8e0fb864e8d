// Stand-in for an ironSource SDK internal request (the SDK is not served here): PqTaskRunnable hands it to pq.
package com.ironsource;

public class iq {
}
