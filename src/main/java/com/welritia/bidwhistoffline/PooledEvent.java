package com.welritia.bidwhistoffline;

/**
 * An object EventBus keeps in its pool (at most 20) for reuse.
 */
public interface PooledEvent {
}
