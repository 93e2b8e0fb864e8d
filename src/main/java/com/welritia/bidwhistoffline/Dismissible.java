package com.welritia.bidwhistoffline;

/**
 * A marker interface with no methods; implementing it adds no behavior.
 */
public interface Dismissible {
}
