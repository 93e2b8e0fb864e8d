/*
 * Serializer for short arrays. It reads elements one at a time into a growable ShortArrayBuilder
 * and writes a given number of leading elements through a ValueFilter. The shared INSTANCE wraps
 * ShortSerializer.INSTANCE.
 */
package com.welritia.bidwhistoffline;

public final class ShortArraySerializer extends PrimitiveArraySerializer {

    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortSerializer.INSTANCE);

    @Override
    public final int sizeOf(Object array) {
        short[] sArr = (short[]) array;
        Preconditions2.checkNotNull(sArr, "<this>");
        return sArr.length;
    }

    @Override
    public final void appendElement(CompositeDecoder compositeDecoder, int i, Object obj, boolean z) {
        ShortArrayBuilder builder = (ShortArrayBuilder) obj;
        Preconditions2.checkNotNull(builder, "builder");
        // Element i is decoded first. Then capacity is ensured, the value is stored at position,
        // and position advances by one.
        short value = compositeDecoder.decodeShortElement(this.descriptor, i);
        ArrayBuilderSupport.ensureCapacity(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object array) {
        short[] sArr = (short[]) array;
        Preconditions2.checkNotNull(sArr, "<this>");
        ShortArrayBuilder builder = new ShortArrayBuilder();
        // The builder starts over the given array with position at its length, so appended
        // elements follow the existing ones.
        builder.buffer = sArr;
        builder.position = sArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyArray() {
        return new short[0];
    }

    @Override
    public final void writeContent(ValueFilter valueFilter, Object array, int i) {
        short[] content = (short[]) array;
        Preconditions2.checkNotNull(valueFilter, "encoder");
        Preconditions2.checkNotNull(content, "content");
        // Only the first i entries are written: a buffer of length 10 with i=3 encodes indices 0
        // to 2.
        for (int i2 = 0; i2 < i; i2++) {
            valueFilter.encodeShortElement(this.descriptor, i2, content[i2]);
        }
    }

    public ShortArraySerializer(SerialDescriptorElement serialDescriptorElement) {
        super(serialDescriptorElement);
    }
}
