/*
 * Executor whose mode picks how a command runs: mode 1 starts a new thread, mode 2 posts to
 * UiHandler's main handler, and modes 0, 3 and any other value run it inline on the caller's
 * thread.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.Executor;

public final class ModeExecutor implements Executor {
    public final int mode;

    /**
     * Shared instance that runs commands inline.
     */
    public static final ModeExecutor DIRECT = new ModeExecutor(0);

    public ModeExecutor(int mode) {
        this.mode = mode;
    }
    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0:
                command.run();
                break;
            case 1:
                new Thread(command).start();
                break;
            case 2:
                UiHandler.mainHandler.post(command);
                break;
            case 3:
                command.run();
                return;
            default:
                command.run();
                break;
        }
    }
}
