/*
 * Gives each thread one EventLoop: current returns the loop stored for the calling thread. On the
 * first call it creates a ThreadEventLoop bound to that thread and stores it for later calls.
 */
package com.welritia.bidwhistoffline;

public abstract class ThreadLocalHolder {

    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static EventLoop current() {
        ThreadLocal threadLocal2 = threadLocal;
        EventLoop eventLoop = (EventLoop) threadLocal2.get();
        if (eventLoop != null) {
            return eventLoop;
        }
        Thread currentThread = Thread.currentThread();
        ThreadEventLoop threadEventLoop2 = new ThreadEventLoop(currentThread);
        threadLocal2.set(threadEventLoop2);
        return threadEventLoop2;
    }
}
