// Stand-in for an ironSource SDK internal result listener (the SDK is not served here): PqTaskRunnable hands it to pq.
package com.ironsource;

public class hq {
}
