/*
 * Holds a pending queue, a host ResourceFactory and a size counter starting at 0, plus one static
 * ValueObject built with 8.
 */
package com.welritia.bidwhistoffline;

public final class ObjectPool2 {
   public static final ValueObject sharedPool = new ValueObject(8);
   public final PendingQueue queue;
   public final ResourceFactory host;
   public int size;

   public ObjectPool2(ResourceFactory host) {
      this.size = 0;
      this.queue = new PendingQueue();
      this.host = host;
   }
}
