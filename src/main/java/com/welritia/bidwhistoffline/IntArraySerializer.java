package com.welritia.bidwhistoffline;

/**
 * Serializes int arrays element by element on top of PrimitiveArraySerializer. Decoding starts
 * from toBuilder or an empty array, appends each decoded int in readElement, and ends with the
 * builder's trimmed data. Encoding writes the first given number of elements from writeContent.
 */
public final class IntArraySerializer extends PrimitiveArraySerializer {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntValueSerializer.INSTANCE);

    public IntArraySerializer(ValueSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override // com.welritia.bidwhistoffline.PrimitiveArraySerializer
    public final int collectionSize(Object obj) {
        int[] iArr = (int[]) obj;
        Preconditions2.checkParameterNotNull(iArr, "<this>");
        return iArr.length;
    }

    @Override // com.welritia.bidwhistoffline.PrimitiveArraySerializer
    public final void readElement(ElementDecoder decoder, int i, Object obj, boolean z) {
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        Preconditions2.checkParameterNotNull(builder, "builder");
        int value = decoder.decodeIntElement(this.descriptor, i);
        // Runs before the slot at builder.size is written.
        Counter.ensureCapacityDefault(builder);
        int[] iArr = builder.data;
        int i2 = builder.size;
        builder.size = i2 + 1;
        iArr[i2] = value;
    }

    @Override // com.welritia.bidwhistoffline.PrimitiveArraySerializer
    public final Object toBuilder(Object obj) {
        int[] iArr = (int[]) obj;
        Preconditions2.checkParameterNotNull(iArr, "<this>");
        IntArrayBuilder builder = new IntArrayBuilder();
        // The builder adopts the passed array itself as its buffer until a later setCount replaces
        // it with a larger copy.
        builder.data = iArr;
        builder.size = iArr.length;
        // Ensures capacity of at least 10 while size stays at the original length: a 3-element
        // array grows to 10, a 20-element one is kept.
        builder.setCount(10);
        return builder;
    }

    @Override // com.welritia.bidwhistoffline.PrimitiveArraySerializer
    public final Object empty() {
        return new int[0];
    }

    @Override // com.welritia.bidwhistoffline.PrimitiveArraySerializer
    public final void writeContent(ElementEncoder encoder, Object obj, int i) {
        int[] content = (int[]) obj;
        Preconditions2.checkParameterNotNull(encoder, "encoder");
        Preconditions2.checkParameterNotNull(content, "content");
        // Only indices below i are written, so i must not exceed content.length.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeIntElement(i2, content[i2], this.descriptor);
        }
    }
}
