/*
 * Sizing and merging helpers for a map field in a protobuf-style wire format. sizeOfMap walks each
 * entry, sizes the key as field 1 and the value as field 2 from the entry's declared field types,
 * and folds each entry into a running total with the outer tag size. mergeInto copies another
 * map's entries into a mutable version of the first map and returns that version.
 */
package com.welritia.bidwhistoffline;

import java.util.Map;
import java.util.Set;

public final class MapFieldHelper {
    /** Computes the serialized size of every entry of a map field with the given field number. */
    public static int sizeOfMap(int fieldNumber, Object mapObject, Object entryObject) {
        // Both casts throw ClassCastException if the callers pass other types.
        FieldMap map = (FieldMap) mapObject;
        MapEntryInfo entryInfo = (MapEntryInfo) entryObject;
        int total = 0;
        // An empty map skips the loop and the method returns 0.
        if (!map.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Tag size of the outer map field; it is the same on every pass.
                int tagSize = CodedOutput.computeTagSize(fieldNumber);
                EntryMetadata metadata = entryInfo.metadata;
                int baseSize = FieldSizing.baseSize;
                // The key is always sized as field number 1 of the entry.
                int keyTagSize = CodedOutput.computeTagSize(1);
                FieldTypeBase groupType = FieldTypes.GROUP;
                KeyFieldType keyType = (KeyFieldType) metadata.keyType;
                // Groups are written with a start and an end tag.
                if (keyType == groupType) {
                    keyTagSize *= 2;
                }
                // Value cases 0, 5 and 15 never reassign this, so those values count as 8 bytes.
                int valueSize = 8;
                int keySize;
                int keyLength;
                int keyLengthSize;
                // Each case gives the key's body size without its tag; the ordinal selects the
                // encoding.
                switch (keyType.ordinal()) {
                    case 0:
                        ((Double) key).getClass();
                        keySize = 8;
                        break;
                    case 1:
                        ((Float) key).getClass();
                        keySize = 4;
                        break;
                    case 2:
                        // Cases 2 and 3 both size the key as an unsigned 64-bit value.
                        keySize = CodedOutput.computeUInt64Size((Long) key);
                        break;
                    case 3:
                        keySize = CodedOutput.computeUInt64Size((Long) key);
                        break;
                    case 4:
                        keySize = CodedOutput.computeInt32Size((Integer) key);
                        break;
                    case 5:
                        ((Long) key).getClass();
                        keySize = 8;
                        break;
                    case 6:
                        ((Integer) key).getClass();
                        keySize = 4;
                        break;
                    case 7:
                        ((Boolean) key).getClass();
                        keySize = 1;
                        break;
                    case 8:
                        // A text key may be held either as ByteString or as String; each is sized
                        // by its own routine.
                        keySize = key instanceof ByteString ? CodedOutput.computeBytesSize((ByteString) key)
                                : CodedOutput.computeStringSize((String) key);
                        break;
                    case 9:
                        // No length prefix is added, unlike case 10, because this body sits
                        // between a start and end tag.
                        keySize = ((Message2) key).getSerializedSize();
                        break;
                    case 10:
                        // The body length plus the size of its length prefix; a 300-byte message
                        // adds computeUInt32Size(300) to 300.
                        keyLength = ((Message2) key).getSerializedSize();
                        keyLengthSize = CodedOutput.computeUInt32Size(keyLength);
                        keySize = keyLength + keyLengthSize;
                        break;
                    case 11:
                        // A ByteString key is sized directly; otherwise it must be a byte[], sized
                        // as its length plus the length prefix, so 5 bytes give
                        // computeUInt32Size(5) + 5.
                        if (key instanceof ByteString) {
                            keySize = CodedOutput.computeBytesSize((ByteString) key);
                            break;
                        }
                        keyLength = ((byte[]) key).length;
                        keyLengthSize = CodedOutput.computeUInt32Size(keyLength);
                        keySize = keyLength + keyLengthSize;
                        break;
                    case 12:
                        keySize = CodedOutput.computeUInt32Size((Integer) key);
                        break;
                    case 13:
                        keySize = CodedOutput.computeInt32Size((Integer) key);
                        break;
                    case 14:
                        ((Integer) key).getClass();
                        keySize = 4;
                        break;
                    case 15:
                        ((Long) key).getClass();
                        keySize = 8;
                        break;
                    case 16: {
                        int intValue = (Integer) key;
                        // Zigzag mapping so small negatives stay small: -1 becomes (-1) ^ (-2) =
                        // 1, 1 becomes 0 ^ 2 = 2, -2 becomes (-1) ^ (-4) = 3.
                        keySize = CodedOutput.computeUInt32Size(intValue >> 31 ^ intValue << 1);
                        break;
                    }
                    case 17: {
                        long longValue = (Long) key;
                        // Same zigzag mapping on 64 bits, using a shift of 63.
                        keySize = CodedOutput.computeUInt64Size(longValue << 1 ^ longValue >> 63);
                        break;
                    }
                    default:
                        // Reached only for an ordinal above 17.
                        throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
                }
                int keyFieldSize = keySize + keyTagSize;
                // The value is always sized as field number 2 of the entry.
                int valueTagSize = CodedOutput.computeTagSize(2);
                ValueFieldType valueType = (ValueFieldType) metadata.valueType;
                if (valueType == groupType) {
                    valueTagSize *= 2;
                }
                int valueLength;
                int valueLengthSize;
                // Same ordinal rules as the key switch, applied to the value.
                switch (valueType.ordinal()) {
                    case 0:
                        ((Double) value).getClass();
                        break;
                    case 1:
                        ((Float) value).getClass();
                        valueSize = 4;
                        break;
                    case 2:
                        valueSize = CodedOutput.computeUInt64Size((Long) value);
                        break;
                    case 3:
                        valueSize = CodedOutput.computeUInt64Size((Long) value);
                        break;
                    case 4:
                        valueSize = CodedOutput.computeInt32Size((Integer) value);
                        break;
                    case 5:
                        ((Long) value).getClass();
                        break;
                    case 6:
                        ((Integer) value).getClass();
                        valueSize = 4;
                        break;
                    case 7:
                        ((Boolean) value).getClass();
                        valueSize = 1;
                        break;
                    case 8:
                        valueSize = value instanceof ByteString ? CodedOutput.computeBytesSize((ByteString) value)
                                : CodedOutput.computeStringSize((String) value);
                        break;
                    case 9:
                        valueSize = ((Message2) value).getSerializedSize();
                        break;
                    case 10:
                        valueLength = ((Message2) value).getSerializedSize();
                        valueLengthSize = CodedOutput.computeUInt32Size(valueLength);
                        valueSize = valueLengthSize + valueLength;
                        break;
                    case 11:
                        if (value instanceof ByteString) {
                            valueSize = CodedOutput.computeBytesSize((ByteString) value);
                            break;
                        }
                        valueLength = ((byte[]) value).length;
                        valueLengthSize = CodedOutput.computeUInt32Size(valueLength);
                        valueSize = valueLengthSize + valueLength;
                        break;
                    case 12:
                        valueSize = CodedOutput.computeUInt32Size((Integer) value);
                        break;
                    case 13:
                        valueSize = CodedOutput.computeInt32Size((Integer) value);
                        break;
                    case 14:
                        ((Integer) value).getClass();
                        valueSize = 4;
                        break;
                    case 15:
                        ((Long) value).getClass();
                        break;
                    case 16: {
                        int intValue = (Integer) value;
                        valueSize = CodedOutput.computeUInt32Size(intValue >> 31 ^ intValue << 1);
                        break;
                    }
                    case 17: {
                        long longValue = (Long) value;
                        // 64-bit zigzag; the operand order differs from the key case, but XOR
                        // gives the same result.
                        valueSize = CodedOutput.computeUInt64Size(longValue >> 63 ^ longValue << 1);
                        break;
                    }
                    default:
                        throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
                }
                // The entry body is key tag plus key plus value tag plus value.
                int entrySize = valueSize + valueTagSize + keyFieldSize;
                // SizeMath.addEntrySize gets the body size twice, the outer tag size and the
                // running total, and its result becomes the new total.
                total = SizeMath.addEntrySize(entrySize, entrySize, tagSize, total);
            }
        }
        return total;
    }

    /** Merges the entries of other into mine, taking a mutable copy of mine first if needed. */
    public static FieldMap mergeInto(Object mineObject, Object otherObject) {
        // Both casts throw ClassCastException if other types are passed.
        FieldMap mine = (FieldMap) mineObject;
        FieldMap other = (FieldMap) otherObject;
        // An empty other leaves mine untouched, even when mine is immutable.
        if (!other.isEmpty()) {
            // An immutable map is never changed in place; the copy is changed and returned, so
            // callers must use the return value.
            if (!mine.isMutable) {
                mine = mine.mutableCopy();
            }
            mine.ensureMutable();
            if (!other.isEmpty()) {
                // putAll copies all of other's entries into mine.
                mine.putAll(other);
            }
        }
        // Either the original mine or its mutable copy.
        return mine;
    }
}
