/*
 * Executor whose mode picks where tasks run: 0 on the hub dispatcher's pool, 1 inline on the
 * calling thread, and anything else on the UI thread through AppLovinSdkUtils.
 */
package com.welritia.bidwhistoffline;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.Executor;

public final class TaskExecutor2 implements Executor {
    public final int mode;

    public TaskExecutor2(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                BackgroundTaskHub.getInstance().scheduler.executor.execute(runnable);
                break;
            case 1:
                runnable.run();
                break;
            default:
                AppLovinSdkUtils.runOnUiThread(runnable);

        }
    }
}
