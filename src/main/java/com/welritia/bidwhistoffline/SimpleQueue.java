package com.welritia.bidwhistoffline;

/**
 * Minimal queue contract: offer, poll, isEmpty and clear, with no size or iteration.
 */
public interface SimpleQueue {
  boolean offer(Object paramObject);
  
  boolean isEmpty();
  
  Object poll();
  
  void clear();
}
