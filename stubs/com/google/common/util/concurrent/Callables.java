// Stand-in for Guava's Callables (thread renaming): the app's lambda groups call the bodies of its thread-renaming
// lambdas, which the served Guava keeps private; this class takes the place of Guava's own Callables.
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

public final class Callables {
    /** Runs the task with the thread named by the supplier, then restores the old name. */
    public static void OooO00o(Supplier supplier, Runnable task) {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(String.valueOf(supplier.get()));
        try {
            task.run();
        } finally {
            thread.setName(oldName);
        }
    }

    /** Calls the task with the thread named by the supplier, then restores the old name. (ServerTask) */
    public static Object OooO0OO(Supplier supplier, java.util.concurrent.Callable task) throws Exception {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(String.valueOf(supplier.get()));
        try {
            return task.call();
        } finally {
            thread.setName(oldName);
        }
    }
}
