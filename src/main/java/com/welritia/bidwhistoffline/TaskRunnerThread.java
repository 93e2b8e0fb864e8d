/*
 * Runs one of several behaviours picked by mode. Mode 0, set by the name-only constructor, loops
 * taking TaskQueue entries from Migrations.awaitNext and executing them. Modes 1 and 3 set an
 * Android thread priority before running the given Runnable, while mode 2 and any other value just
 * run it.
 */
package com.welritia.bidwhistoffline;

import android.os.Process;

public final class TaskRunnerThread extends Thread {
    public final int mode;

    public TaskRunnerThread(Runnable runnable, int mode) {
        super(runnable);
        this.mode = mode;
    }

    public TaskRunnerThread(String name) {
        super(name);
        this.mode = 0;
    }

    public TaskRunnerThread(Runnable runnable, String name) {
        super(runnable, name);
        this.mode = 2;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        switch (this.mode) {
            case 0:
                // Keeps taking entries until the queue hands back its own head entry.
                while (true) {
                    // An InterruptedException from waiting is swallowed and the loop waits again,
                    // so interrupting does not stop this thread.
                    try {
                        TaskQueue taskQueue;
                        // The lookup and the head check share a lock on TaskQueue.class, but
                        // execute runs only after the lock is released.
                        synchronized (TaskQueue.class) {
                            taskQueue = TaskQueue.head;
                            taskQueue = Migrations.awaitNext();
                            // With head null, a null from awaitNext equals head, so the thread
                            // ends here rather than reaching the null retry below.
                            if (taskQueue == TaskQueue.head) {
                                TaskQueue.head = null;
                                return;
                            }
                        }
                        if (taskQueue == null) {
                            continue;
                        } else {
                            taskQueue.execute();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
            case 1:
                Process.setThreadPriority(9);
                super.run();
                return;
            case 3:
                Process.setThreadPriority(10);
                super.run();
                return;
            default:
                super.run();
                return;
        }
    }
}
