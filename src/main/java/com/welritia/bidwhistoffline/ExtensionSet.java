/*
 * Holds extension entries in a SortedArrayMap and serializes single field values with a tag chosen
 * by field type. makeImmutable freezes the map by wrapping its overflow maps in unmodifiable
 * views. On a map with entries, makeImmutable on a mutable map and clone both throw, so they
 * complete only for an empty map. equals and hashCode depend only on fields.
 */
package com.welritia.bidwhistoffline;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ExtensionSet {

    public static final int UNSET_TAG = 0;

    static {
        // Builds an immutable empty set; the instance is not kept.
        new ExtensionSet(0);
    }

    public boolean immutable;

    /** The entries of this set. */
    public final SortedArrayMap fields;

    public ExtensionSet() {
        this.fields = new SortedArrayMap(16);
    }

    /**
     * The argument is ignored; the map is built with 0 and frozen, and the second makeImmutable
     * returns at the immutable check.
     */
    public ExtensionSet(int unused) {
        this.fields = new SortedArrayMap(0);
        makeImmutable();
        makeImmutable();
    }

    /** Make this instance immutable. */
    public void makeImmutable() {
        if (immutable) {
            return;
        }

        SortedArrayMap map = this.fields;
        // With any entry in the array part or the overflow part, the key's getClass() runs first,
        // so a null key throws NullPointerException; otherwise ClassCastException is thrown. Only
        // an empty map gets past here.
        if (!map.isImmutable) {
            // Any stored entry is rejected.
            if (map.entryList.size() > 0) {
                map.entryAt(0).getKey().getClass();
                throw new ClassCastException();
            }
            Iterator iterator = map.overflowEntries().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getKey().getClass();
                throw new ClassCastException();
            }
        }
        // A map already marked immutable is left as it is, so its views are not wrapped a second
        // time.
        if (!map.isImmutable) {
            // Empty maps are swapped for Collections.emptyMap and the rest are wrapped in
            // unmodifiableMap, so later put calls through these references throw
            // UnsupportedOperationException.
            map.overflowMap = map.overflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map.overflowMap);
            map.descendingOverflowMap = map.descendingOverflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map.descendingOverflowMap);
            map.isImmutable = true;
        }

        immutable = true;
    }

    @Override
    public Object clone() {
        // The copy starts as a new mutable set and is returned only when this set has no entries.
        // With any entry, the method throws NullPointerException for a null key, after reading its
        // value, and ClassCastException otherwise.
        ExtensionSet clone = new ExtensionSet();
        if (fields.entryList.size() > 0) {
            Map.Entry extension = this.fields.entryAt(0);
            if (extension.getKey() == null) {
                extension.getValue();
                throw new NullPointerException();
            }
            throw new ClassCastException();
        }
        else {
            Iterator entries = this.fields.overflowEntries().iterator();
            if (!entries.hasNext()) {
                return clone;
            }

            Map.Entry entry = (Map.Entry) entries.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw new NullPointerException();
            }
            throw new ClassCastException();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ExtensionSet)) {
            return false;
        }

        ExtensionSet other = (ExtensionSet) obj;

        // Equality delegates to the maps, so two sets with the same entries are equal even if only
        // one is immutable.
        if (this.fields.equals(other.fields)) {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    public static void writeField(
            CodedOutput output, FieldType type, int fieldNumber, Object value) throws IOException {
        /*
        * Special case for groups, which need a start tag (wire type 3) and an
        * end tag (wire type 4); other fields write one tag and then the value.
        */
        if (type == FieldType.GROUP) {
            Message2 message = (Message2) value;

            output.writeTag(fieldNumber, 3);
            message.writeTo(output);
            output.writeTag(fieldNumber, 4);
            return;
        }

        // For every non-group type, one tag with the type's wire type comes before the value.
        output.writeTag(fieldNumber, type.wireType);
        // Cases follow the declaration order of FieldType.
        switch (type.ordinal()) {
            case 0:
                // A double is sent as its raw IEEE 754 bits in a fixed 64-bit field; case 1 does
                // the same for a float with 32 bits.
                output.writeFixed64(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                return;
            case 1:
                output.writeFixed32(Float.floatToRawIntBits(((Float) value).floatValue()));
                return;
            case 2:
                output.writeInt64(((Long) value).longValue());
                return;
            case 3:
                output.writeInt64(((Long) value).longValue());
                return;
            case 4:
                output.writeInt32(((Integer) value).intValue());
                return;
            case 5:
                output.writeFixed64(((Long) value).longValue());
                return;
            case 6:
                output.writeFixed32(((Integer) value).intValue());
                return;
            case 7:
                output.writeBool((byte) (((Boolean) value).booleanValue() ? 1 : 0));
                return;
            case 8:
                // Case 8 accepts either a ByteString, written as bytes, or a String.
                if (value instanceof ByteString) {
                    output.writeBytes((ByteString) value);
                } else {
                    output.writeString((String) value);
                }
                return;
            case 9:
                ((Message2) value).writeTo(output);
                return;
            case 10: {
                Message2 message = (Message2) value;
                // The message's size is written before its bytes so a reader knows where it ends;
                // case 9 writes the bytes without a length.
                output.writeUInt32(message.getSerializedSize());
                message.writeTo(output);
                return;
            }
            case 11:
                if (value instanceof ByteString) {
                    output.writeBytes((ByteString) value);
                } else {
                    // A byte array gets its length as an unsigned varint, then its raw bytes.
                    byte[] bytes = (byte[]) value;
                    int length = bytes.length;
                    output.writeUInt32(length);
                    output.writeRawBytes(bytes, 0, length);
                }
                return;
            case 12:
                output.writeUInt32(((Integer) value).intValue());
                return;
            case 13:
                output.writeInt32(((Integer) value).intValue());
                return;
            case 14:
                output.writeFixed32(((Integer) value).intValue());
                return;
            case 15:
                output.writeFixed64(((Long) value).longValue());
                return;
            case 16: {
                // ZigZag encoding.
                int intValue = ((Integer) value).intValue();
                // ZigZag maps signed to unsigned so small negatives stay small: 0 gives 0, -1
                // gives (-1)^(-2) = 1, 1 gives 2, and -2 gives (-1)^(-4) = 3.
                output.writeUInt32((intValue >> 31) ^ (intValue << 1));
                return;
            }
            case 17: {
                // ZigZag encoding.
                long longValue = ((Long) value).longValue();
                output.writeInt64((longValue >> 63) ^ (longValue << 1));
                return;
            }
            default:
                return;
        }
    }
}
