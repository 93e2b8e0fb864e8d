/*
 * Task contract: start, pause and clear, plus queries for run state and for conflicts with another
 * task.
 */
package com.welritia.bidwhistoffline;

public interface PlayableTask {
    boolean canRun();

    void clear();

    boolean conflictsWith(PlayableTask other);

    boolean isFinished();

    boolean isRunning();

    boolean isStarted();

    void pause();

    void start();
}
