/*
 * Single-instance executor that runs each command at once on the calling thread, after passing it
 * to NullChecks.checkNotNull.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.Executor;

public enum DirectExecutor2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        NullChecks.checkNotNull(command, "command");
        command.run();
    }

    @Override
    public String toString() {
        return "DirectExecutor";
    }
}
