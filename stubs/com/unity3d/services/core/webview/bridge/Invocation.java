// Stand-in for Unity Ads' web-view bridge invocation (the SDK is not served here): a queue of calls to run.
package com.unity3d.services.core.webview.bridge;

import java.util.ArrayList;
import java.util.List;

public class Invocation {
    public final List<Runnable> calls = new ArrayList<>();

    public void run() {
        for (Runnable call : calls) {
            call.run();
        }
        calls.clear();
    }
}
