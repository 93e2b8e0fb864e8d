/*
 * Maps a ThreadPriority value to an integer Android thread priority.
 */
package com.welritia.bidwhistoffline;

public interface ThreadPriorityProvider {

    int makeAndroidThreadPriority(ThreadPriority priority);
}
