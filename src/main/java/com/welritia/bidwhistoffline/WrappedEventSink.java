/*
 * Adds nothing to ConfigBase3 and only forwards its ConfigSource to the superclass.
 */
package com.welritia.bidwhistoffline;

public final class WrappedEventSink extends ConfigBase3 {
    public WrappedEventSink(ConfigSource source) {
        super(source);
    }
}
