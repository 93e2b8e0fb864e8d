package com.welritia.bidwhistoffline;

import java.util.concurrent.Callable;

/**
 * A deferred job of a library, as the app's task groups run it: CallableTask2's last kind takes its result
 * (runTask), TaskRunnable6 kind 15 only runs it (execute).
 */
public final class TaskHelper {
    public final Callable<?> job;

    public TaskHelper(Callable<?> job) {
        this.job = job;
    }

    public static Object runTask(TaskHelper helper) {
        try {
            return helper.job.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void execute(TaskHelper helper) {
        runTask(helper);
    }
}
