/*
 * Immutable Descriptor linking a parent ItemSource to a type code, a size code and a label, all
 * set once.
 */
package com.welritia.bidwhistoffline;

public final class TypedRecord implements Descriptor {
    public final ItemSource parent;
    public final int typeCode;
    public final int sizeCode;
    public final String label;

    public TypedRecord(ItemSource parent, int typeCode, int sizeCode, String label) {
        this.parent = parent;
        this.typeCode = typeCode;
        this.sizeCode = sizeCode;
        this.label = label;
    }
}
