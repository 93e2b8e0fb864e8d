package com.welritia.bidwhistoffline;

import java.util.Arrays;

/**
 * Four parallel key/value array pairs, one per type; entries below each count are valid. Keys are
 * appended, so duplicates are kept. Each array must start non-empty: doubling a length of 0 stays
 * 0 and the write throws ArrayIndexOutOfBoundsException.
 */
public final class PrimitiveArrayBuffer {

    /**
     * The number of ints in the buffer.
     */
    public int intCount;

    /**
     * The keys of the ints.
     */
    public int[] intKeys;

    /**
     * The actual int values.
     */
    public int[] intValues;

    /**
     * The number of floats in the buffer.
     */
    public int floatCount;

    /**
     * The keys of the floats.
     */
    public int[] floatKeys;

    /**
     * The actual float values.
     */
    public float[] floatValues;

    /**
     * The number of booleans in the buffer.
     */
    public int boolCount;

    /**
     * The keys of the booleans.
     */
    public int[] boolKeys;

    /**
     * The actual boolean values.
     */
    public boolean[] boolValues;

    /**
     * The number of strings in the buffer.
     */
    public int stringCount;

    /**
     * The keys of the Strings.
     */
    public int[] stringKeys;

    /**
     * The actual String values.
     */
    public String[] stringValues;

    /**
     * Adds a {@code value} for the given {@code key}.
     *
     * @param key   the key at which to add a new value.
     * @param value the value to add.
     */
    public final void addInt(int key, int value) {
        // Example: with length 4 and intCount 4, both arrays grow to 8 before index 4 is written.
        if (intCount >= intKeys.length) {
            intKeys = Arrays.copyOf(intKeys, intKeys.length * 2);
            intValues = Arrays.copyOf(intValues, intValues.length * 2);
        }
        intKeys[intCount] = key;
        // The count rises only after the write, so it always equals the number of stored entries.
        intValues[intCount++] = value;
    }

    /**
     * Adds a {@code value} for the given {@code key}.
     *
     * @param key   the key at which to add a new value.
     * @param value the value to add.
     */
    public final void addFloat(float value, int key) {
        // Unlike the other add methods, addFloat takes the value first and the key second.
        if (floatCount >= floatKeys.length) {
            floatKeys = Arrays.copyOf(floatKeys, floatKeys.length * 2);
            floatValues = Arrays.copyOf(floatValues, floatValues.length * 2);
        }
        floatKeys[floatCount] = key;
        floatValues[floatCount++] = value;
    }

    /**
     * Adds a {@code value} for the given {@code positionIndexValue}.
     *
     * @param positionIndexValue the key at which to add a new value.
     * @param value              the value to add.
     */
    public final void addBoolean(int positionIndexValue, boolean value) {
        if (boolCount >= boolKeys.length) {
            boolKeys = Arrays.copyOf(boolKeys, boolKeys.length * 2);
            boolValues = Arrays.copyOf(boolValues, boolValues.length * 2);
        }
        boolKeys[boolCount] = positionIndexValue;
        boolValues[boolCount++] = value;
    }

    /**
     * Adds a {@code value} for the given {@code key}.
     *
     * @param key   the key at which to add a new value.
     * @param value the value to add.
     */
    public final void addString(int key, String value) {
        if (stringCount >= stringKeys.length) {
            stringKeys = Arrays.copyOf(stringKeys, stringKeys.length * 2);
            stringValues = Arrays.copyOf(stringValues, stringValues.length * 2);
        }
        stringKeys[stringCount] = key;
        stringValues[stringCount++] = value;
    }
}
