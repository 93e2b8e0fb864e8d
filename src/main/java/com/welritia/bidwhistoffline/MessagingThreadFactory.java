/*
 * ThreadFactory that passes each Runnable to MessagingServiceImpl.OooO00o and returns the Thread
 * produced by that call.
 */
package com.welritia.bidwhistoffline;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

public final class MessagingThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return MessagingServiceImpl.OooO00o(runnable);
    }
}
