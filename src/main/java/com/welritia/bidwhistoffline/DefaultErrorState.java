/*
 * An AdEvent fixed to code 10001, with all other arguments constant.
 */
package com.welritia.bidwhistoffline;

public final class DefaultErrorState extends AdEvent {
    public DefaultErrorState() {
        super(Integer.valueOf(10001), null, null, null, null, null, 62, null);
    }
}
