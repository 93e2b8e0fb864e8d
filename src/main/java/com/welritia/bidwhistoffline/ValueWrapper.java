/*
 * ValueResult subtype that carries one final ResultValue, given at construction and not
 * null-checked.
 */
package com.welritia.bidwhistoffline;

public final class ValueWrapper extends ValueResult {
    public final ResultValue value;

    public ValueWrapper(ResultValue value) {
        this.value = value;
    }
}
