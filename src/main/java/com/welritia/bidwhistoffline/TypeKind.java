/*
 * Describes an enum-kind serial type by its name and entry count. The entries array is built
 * lazily by EntriesInitializer the first time getEntry needs it. Equality accepts any SerialValue
 * of enum kind with the same serial name and element names. The hash combines the name with the
 * element names.
 */
package com.welritia.bidwhistoffline;

public final class TypeKind extends SerialOwner {
    public final EnumKind kind;
    public final LazyValue entries;

    public TypeKind(String name, int entriesCount) {
        super(name, null, entriesCount);
        this.kind = EnumKind.INSTANCE;
        // Nothing is built here; the initializer runs only on the first getValue call.
        this.entries = LazyFactory.create(new EntriesInitializer(entriesCount, name, this));

    }

    public final SerialKind getKind() {
        return this.kind;
    }

    public final int hashCode() {
        // For element names "A" and "B", i becomes (31 + hash("A")) * 31 + hash("B"), and the
        // result is nameHash * 31 + i. A null name adds 0.
        int hashCode = serialName.hashCode();
        ElementNameIterator it = new ElementNameIterator(this);
        int i = 1;
        while (it.hasNext()) {
            String str = (String) it.next();
            i = (i * 31) + (str != null ? str.hashCode() : 0);
        }
        return (hashCode * 31) + i;
    }

    @Override
    public final SerialValue getEntry(int index) {
        // The index is not checked here, so an out-of-range value throws from the array access.
        return ((SerialValue[]) this.entries.getValue())[index];
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof SerialValue)) {
            return false;
        }
        SerialValue serialValue = (SerialValue) other;
        // The kind is compared by identity against the single EnumKind instance, and the element
        // names are compared as whole sequences.
        if (serialValue.getKind() == EnumKind.INSTANCE && serialName.equals(serialValue.getSerialName()) && NullChecks.areEqual(DescriptorUtils.elementNames(this), DescriptorUtils.elementNames(serialValue))) {
            return true;
        }
        return false;
    }

    public final String toString() {
        // Produces the serial name followed by a parenthesised, comma-separated list of what the
        // descriptor sequence yields.
        return TextJoin.joinToString(new DescriptorSequence(this, 2), ", ", serialName.concat("("), ")", null, 56);
    }
}
