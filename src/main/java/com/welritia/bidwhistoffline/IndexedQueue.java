/*
 * Combines IndexedQueueBase and SimpleQueue and adds one method that maps an int index.
 */
package com.welritia.bidwhistoffline;

public interface IndexedQueue extends IndexedQueueBase, SimpleQueue {
  int mapIndex(int paramInt);
}
