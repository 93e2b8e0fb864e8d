/*
 * An ItemWrapper around a Deferred3 whose handleError always returns false, declining every error.
 */
package com.welritia.bidwhistoffline;

public final class DefaultErrorHandler extends ItemWrapper {
    @Override
    public boolean handleError(Throwable t) {
        return false;
    }

    public DefaultErrorHandler(Deferred3 deferred3) {
        super(deferred3);
    }
}
