/*
 * A ThreadPoolExecutor whose submit wraps each Runnable in a future type picked by the constructor
 * used. The two-argument constructor builds a fixed pool over a PriorityBlockingQueue, and queued
 * PriorityFutureTask items are taken in their compareTo order. The six-argument constructor uses
 * the caller's queue and wraps tasks as QueuedFutureTask. Because submit casts its argument, tasks
 * must be PriorityTask in mode 0 and QueuedTask otherwise.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PriorityThreadPoolExecutor extends ThreadPoolExecutor {
   public final int mode;

   public PriorityThreadPoolExecutor(int corePoolSize, PriorityHolder threadFactory) {
      // Core and maximum are equal and the queue is unbounded, so the pool stays at corePoolSize
      // threads and extra work waits in priority order.
      super(corePoolSize, corePoolSize, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(), threadFactory);
      this.mode = 0;
   }

   public PriorityThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                     BlockingQueue queue, ThreadFactory threadFactory) {
      super(corePoolSize, maximumPoolSize, keepAliveTime, unit, queue, threadFactory);
      this.mode = 1;
   }

   @Override
   public final Future submit(Runnable task) {
      // Set only by the constructor: 0 for the priority pool, 1 for the general one.
      switch (this.mode) {
         case 0: {
            PriorityFutureTask futureTask = new PriorityFutureTask((PriorityTask)task);
            this.execute(futureTask);
            return futureTask;
         }
         default: {
            QueuedFutureTask futureTask = new QueuedFutureTask((QueuedTask)task);
            this.execute(futureTask);
            return futureTask;
         }
      }
   }

   /**
    * Keeps core and maximum equal so the pool keeps a fixed size.
    */
   public void setPoolSize(int size) {
      this.setCorePoolSize(size);
      this.setMaximumPoolSize(size);
   }
}
