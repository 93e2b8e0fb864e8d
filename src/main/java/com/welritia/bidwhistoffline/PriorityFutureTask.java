package com.welritia.bidwhistoffline;

import java.util.concurrent.FutureTask;

/**
 * Wrapper for our PriorityTask to make them comparable
 */
public final class PriorityFutureTask extends FutureTask implements Comparable {
   public final PriorityTask task;

   public PriorityFutureTask(PriorityTask priorityTask) {
      super(priorityTask, null);
      this.task = priorityTask;
   }

   @Override
   public final int compareTo(Object other) {
      PriorityFutureTask otherTask = (PriorityFutureTask)other;
      int result;
      if (this.task.priority == otherTask.task.priority) {
         // Equal priorities fall back to sequence, so the lower sequence runs first.
         result = this.task.sequence - otherTask.task.sequence;
      } else {
         // The operands are swapped so that the higher priority sorts first.
         result = otherTask.task.priority - this.task.priority;
      }

      return result;
   }
}
