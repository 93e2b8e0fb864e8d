/*
 * AdEvent preset with the values 10024 and 62, and null for every other argument.
 */
package com.welritia.bidwhistoffline;

public final class DefaultPopupConfig extends AdEvent {

    public DefaultPopupConfig() {
        super(Integer.valueOf(10024), null, null, null, null, null, 62, null);
    }
}
