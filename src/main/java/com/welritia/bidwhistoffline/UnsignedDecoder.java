/*
 * Decodes unsigned numbers from a text token that is fetched from the source at the start of each
 * call. Each decode parses the token as an unsigned int or long and range-checks the narrower
 * types. An IllegalArgumentException raised while parsing is turned into a call to
 * SchemaOpenHelper.reportError with a message that names the target type. Element-index decoding
 * throws for any descriptor, and the descriptor it reports is the one copied from the holder.
 */
package com.welritia.bidwhistoffline;

public final class UnsignedDecoder extends BaseDispatcher {
    public final SchemaOpenHelper source;
    /**
     * The descriptor is copied from json.descriptor at construction, so later reassignment of the
     * holder's field is not seen here.
     */
    public final BitmapPool elementDescriptor;

    public UnsignedDecoder(SchemaOpenHelper schemaOpenHelper, ElementDescriptorHolder json) {
        NullChecks.checkNotNullParameter(json, "json");
        this.source = schemaOpenHelper;
        this.elementDescriptor = json.descriptor;
    }

    /**
     * The unsigned value is returned in a signed Java int, so values with the top bit set read as
     * negative.
     */
    @Override
    public final int decodeUInt() {
        SchemaOpenHelper textualSource = this.source;
        // The token is fetched from the source before parsing, so it is also available to build
        // the error message in the catch block.
        String nextNumber = textualSource.getTypeName();
        try {
            NullChecks.checkNotNullParameter(nextNumber, "<this>");
            UnsignedInt unsignedIntOrNull = BooleanComparisons.toUnsignedInt(nextNumber);
            if (unsignedIntOrNull != null) {
                return unsignedIntOrNull.value;
            }
            // throwInvalidNumber is relied on to throw for a token that did not parse; if it ever
            // returned, throw null would raise NullPointerException.
            NumberParser.throwInvalidNumber(nextNumber);
            throw null;
        } catch (IllegalArgumentException exception) {
            // Any IllegalArgumentException from the try block ends here, with a message built from
            // the 'UInt' prefix, the token and a closing quote character.
            SchemaOpenHelper.reportError(
                    textualSource,
                    Validator.concatWithChar('\'', "Failed to parse type 'UInt' for input '", nextNumber),
                    0,
                    null,
                    6);
            // reportError is relied on to throw, so the throw null after it is never reached.
            throw null;
        }
    }

    @Override
    public final BitmapPool getDescriptor() {
        return this.elementDescriptor;
    }

    /**
     * Throws IllegalStateException for any non-null descriptor, so this decoder produces no
     * element indices.
     */
    @Override
    public final int decodeElementIndex(SerialValue serialDescriptor) {
        NullChecks.checkNotNullParameter(serialDescriptor, "descriptor");
        throw new IllegalStateException("unsupported");
    }

    /**
     * Follows the same flow as decodeUInt, using toUnsignedLong, a long result and the 'ULong'
     * message.
     */
    @Override
    public final long decodeULong() {
        SchemaOpenHelper textualSource = this.source;
        String nextNumber = textualSource.getTypeName();
        try {
            NullChecks.checkNotNullParameter(nextNumber, "<this>");
            UnsignedLong unsignedLongOrNull = BooleanComparisons.toUnsignedLong(nextNumber);
            if (unsignedLongOrNull != null) {
                return unsignedLongOrNull.value;
            }
            NumberParser.throwInvalidNumber(nextNumber);
            throw null;
        } catch (IllegalArgumentException exception) {
            SchemaOpenHelper.reportError(
                    textualSource,
                    Validator.concatWithChar('\'', "Failed to parse type 'ULong' for input '", nextNumber),
                    0,
                    null,
                    6);
            throw null;
        }
    }

    @Override
    public final short decodeUShort() {
        SchemaOpenHelper textualSource = this.source;
        String nextNumber = textualSource.getTypeName();
        try {
            NullChecks.checkNotNullParameter(nextNumber, "<this>");
            UnsignedInt unsignedIntOrNull = BooleanComparisons.toUnsignedInt(nextNumber);
            UnsignedShort unsignedShortOrNull = null;
            if (unsignedIntOrNull != null) {
                int value = unsignedIntOrNull.value;
                // The short is built before the range check and dropped if the value is too large;
                // the cast alone would wrap 70000 to 4464.
                unsignedShortOrNull = new UnsignedShort((short) value);
                // Unsigned comparison also rejects int values with the top bit set, since they
                // compare as larger than 65535.
                if (Integer.compareUnsigned(value, 65535) > 0) {
                    unsignedShortOrNull = null;
                }
            }
            if (unsignedShortOrNull != null) {
                return unsignedShortOrNull.value;
            }
            NumberParser.throwInvalidNumber(nextNumber);
            throw null;
        } catch (IllegalArgumentException exception) {
            SchemaOpenHelper.reportError(
                    textualSource,
                    Validator.concatWithChar('\'', "Failed to parse type 'UShort' for input '", nextNumber),
                    0,
                    null,
                    6);
            throw null;
        }
    }

    /**
     * Works like decodeUShort with a limit of 255: "255" returns (byte) 255, which reads as -1 in
     * Java, while "256" is rejected.
     */
    @Override
    public final byte decodeUByte() {
        SchemaOpenHelper textualSource = this.source;
        String nextNumber = textualSource.getTypeName();
        try {
            NullChecks.checkNotNullParameter(nextNumber, "<this>");
            UnsignedInt unsignedIntOrNull = BooleanComparisons.toUnsignedInt(nextNumber);
            UnsignedByte unsignedByteOrNull = null;
            if (unsignedIntOrNull != null) {
                int value = unsignedIntOrNull.value;
                unsignedByteOrNull = new UnsignedByte((byte) value);
                // Unsigned comparison rejects both values above 255 and int values with the top
                // bit set.
                if (Integer.compareUnsigned(value, 255) > 0) {
                    unsignedByteOrNull = null;
                }
            }
            if (unsignedByteOrNull != null) {
                return unsignedByteOrNull.value;
            }
            NumberParser.throwInvalidNumber(nextNumber);
            throw null;
        } catch (IllegalArgumentException exception) {
            SchemaOpenHelper.reportError(
                    textualSource,
                    Validator.concatWithChar('\'', "Failed to parse type 'UByte' for input '", nextNumber),
                    0,
                    null,
                    6);
            throw null;
        }
    }
}
