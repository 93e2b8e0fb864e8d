/*
 * Creates threads that all share one fixed name and one daemon setting, for any place that takes a
 * ThreadFactory, such as an executor.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
  public final String name;
  
  public final boolean daemon;
  
  public NamedThreadFactory(String paramString, boolean paramBoolean) {
    this.name = paramString;
    this.daemon = paramBoolean;
  }
  
  @Override
  public final Thread newThread(Runnable paramRunnable) {
    String str1 = this.name;
    boolean bool = this.daemon;
    // A null name fails here, before any thread is built.
    NullChecks.checkNotNullParameter(str1, "$name");
    Thread thread = new Thread(paramRunnable, str1);
    // Daemon threads do not keep the JVM running after other threads end.
    thread.setDaemon(bool);
    return thread;
  }
}
