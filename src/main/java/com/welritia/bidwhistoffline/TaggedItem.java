/*
 * Immutable pair of an arbitrary value and an int tag, extending ThrowableBase.
 */
package com.welritia.bidwhistoffline;

public final class TaggedItem extends ThrowableBase {
    public final int tag;
    public final Object value;

    public TaggedItem(Object value, int tag) {
        this.value = value;
        this.tag = tag;
    }

}
