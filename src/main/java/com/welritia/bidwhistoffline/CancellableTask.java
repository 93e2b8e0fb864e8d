/*
 * Wraps a runnable so that finishing it, or cancelling it, cancels the scheduler it belongs to.
 * run records the executing thread so cancel can tell a self-cancel from a cancel made by another
 * thread. A self-cancel on a ScheduledTaskExecutor shuts that executor down instead of calling the
 * scheduler's cancel.
 */
package com.welritia.bidwhistoffline;

/**
 * A task that can be cancelled.
 */
public final class CancellableTask implements Disposable, Runnable {
  public final Runnable task;
  public final AbstractScheduledExecutor scheduler;
  public Thread thread;

  public CancellableTask(Runnable task, AbstractScheduledExecutor scheduler) {
    this.task = task;
    this.scheduler = scheduler;
  }

  @Override
  public final void cancel() {
    if (thread == Thread.currentThread()) {
      if (scheduler instanceof ScheduledTaskExecutor) {
        // Cancelling from the running thread shuts the executor down once
        ScheduledTaskExecutor executor = (ScheduledTaskExecutor) scheduler;
        if (!executor.isShutdown) {
          executor.isShutdown = true;
          executor.executor.shutdown();
        }
        return;
      }
    }
    scheduler.cancel();
  }

  @Override
  public final boolean isCancelled() {
    return scheduler.isCancelled();
  }

  @Override
  public final void run() {
    thread = Thread.currentThread();
    try {
      task.run();
    } finally {
      // Runs after the task even if it throws, so the scheduler is cancelled on completion. The
      // thread field is cleared only afterwards, so this call still counts as coming from the
      // running thread.
      cancel();
      thread = null;
    }
  }
}
