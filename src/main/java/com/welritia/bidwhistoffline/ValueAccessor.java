/*
 * Interface of typed read accessors: size, key, lookup and index by SerialValue, an offset view,
 * primitive, string and flag getters, and descriptor element resolution.
 */
package com.welritia.bidwhistoffline;

public interface ValueAccessor {
    int getSize();

    BitmapPool getKey();

    ValueEntry lookup(SerialValue SerialValue);

    int indexOf(SerialValue SerialValue);

    ValueAccessor withOffset(SerialValue SerialValue);

    long getTimestamp();

    float getScale();

    short getShortValue();

    double getDoubleValue();

    boolean isEnabled();

    char getCharValue();

    Object resolve(SerialDescriptorElement SerialDescriptorElement);

    String getName();

    boolean isVisible();

    byte getByteValue();
}
