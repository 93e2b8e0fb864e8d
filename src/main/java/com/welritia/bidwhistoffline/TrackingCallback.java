/*
 * Callback contract with three methods: events that carry WorkSpec arguments, text messages, and a
 * readiness check.
 */
package com.welritia.bidwhistoffline;

public interface TrackingCallback {
  void onEvent(WorkSpec... paramVarArgs);
  
  void onMessage(String paramString);
  
  boolean isReady();
}
