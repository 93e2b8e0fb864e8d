package com.welritia.bidwhistoffline;

/**
 * The progress of a piece of work, as a percentage, that BidwhistTaskRunnable kind 24 reads once
 * for each listener of the list it notifies. Written from that caller.
 */
public final class ProgressState {
    public volatile long value;
}
