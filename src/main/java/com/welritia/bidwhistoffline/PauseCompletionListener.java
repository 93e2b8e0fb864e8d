/*
 * Counts down a shared completion counter when a pre-pause step finishes, and runs a follow-up
 * task once the counter reaches zero. The one-element int[] lets several listeners share one
 * counter, so the task runs when the last of them fires. Variant 0 logs a polling message; any
 * other value logs a writing message.
 */
package com.welritia.bidwhistoffline;

public final class PauseCompletionListener implements EventCallback {
    public final int variant;

    public final int[] pendingCount;
    public final BackgroundTask onComplete;

    public PauseCompletionListener(int[] counter, BackgroundTask task, int variant) {
        this.variant = variant;
        this.pendingCount = counter;
        this.onComplete = task;
    }

    @Override
    public void call(Object... args) {
        switch (variant) {
            case 0:
            {
                PollingLogger.logger.fine("pre-pause polling complete");
                int remaining = --pendingCount[0];
                if (remaining == 0) {
                    this.onComplete.run();
                }
                break;
            }
            default:
            {
                PollingLogger.logger.fine("pre-pause writing complete");
                int remaining = --pendingCount[0];
                if (remaining == 0) {
                    this.onComplete.run();
                }
                break;
            }
        }
    }
}
