/*
 * Pairs a tag with a value. The tag goes through checkNotNull before it is stored, and the value
 * is stored unchecked.
 */
package com.welritia.bidwhistoffline;

public final class TaggedValue {
    public final String tag;
    public final String value;

    public TaggedValue(String tag, String value) {
        Preconditions2.checkNotNull(tag, "tag");
        this.tag = tag;
        this.value = value;
    }
}
