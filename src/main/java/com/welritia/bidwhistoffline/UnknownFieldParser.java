/*
 * Reads one protobuf field at the current tag and stores its value in an UnknownFields set, keyed
 * by a rebuilt tag. Groups are parsed recursively into a nested set, which is then frozen and
 * stored.
 */
package com.welritia.bidwhistoffline;

import java.io.IOException;

/**
 * Helper for reading unknown protobuf fields.
 */
public final class UnknownFieldParser {

    /**
     * Reads the field at the current tag and stores it into the given unknown field set.
     * Returns false when an end-group tag is reached.
     */
    public static boolean parseUnknownField(Object unknownFields,
                                            FieldReader input)
            throws IOException {

        int tag = input.getTag();

        // A tag packs the field number above the low three bits; for example, tag 26 gives field 3
        // and wire type 2.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;

        switch (wireType) {
            case 0: // varint
                long value = input.readInt64();
                ((UnknownFields) unknownFields).storeField(fieldNumber << 3, value);
                return true;
            case 1: // fixed64
                value = input.readFixed64();
                ((UnknownFields) unknownFields).storeField(fieldNumber << 3 | 1, value);
                return true;
            case 2: // length-delimited
                ByteSequence bytes = input.readBytes();
                ((UnknownFields) unknownFields).storeField(fieldNumber << 3 | 2, bytes);
                return true;
            case 3: // start group
                UnknownFields group = newUnknownFields();
                int startTag = fieldNumber << 3;
                int endTag = startTag | 4;
                // Reads nested fields until the input reports Integer.MAX_VALUE as the field
                // number, or until a nested call returns false on an end-group tag.
                while (input.getFieldNumber() != Integer.MAX_VALUE) {
                    if (!parseUnknownField(group, input)) {
                        break;
                    }
                }
                // For field 5, startTag is 40 and the expected end tag is 44, so any other closing
                // tag is rejected.
                if (endTag != input.getTag()) {
                    throw new InvalidMessageException(
                            "Protocol message end-group tag did not match expected tag.");
                }
                // The group is made immutable before being stored under startTag | 3, which is 43
                // for field 5.
                group.mutable = false;
                ((UnknownFields) unknownFields).storeField(startTag | 3, group);
                return true;
            case 4: // end group
                // Returning false is the signal that ends the group loop above.
                return false;
            case 5: // fixed32
                int fixed32 = input.readFixed32();
                ((UnknownFields) unknownFields).storeField(fieldNumber << 3 | 5, fixed32);
                return true;
            // Wire types 6 and 7 have no case, so they throw.
            default:
                throw InvalidMessageException.invalidWireType();
        }
    }

    /**
     * Create a new unknown fields builder.
     */
    public static UnknownFields newUnknownFields() {
        return UnknownFields.newInstance();
    }
}
