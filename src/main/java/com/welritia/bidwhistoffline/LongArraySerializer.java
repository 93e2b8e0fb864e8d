/*
 * Serializes long arrays element by element through a shared singleton. Decoding grows a
 * LongArrayBuilder one element at a time, and encoding writes the first n values of a
 * LongArrayHolder.
 */
package com.welritia.bidwhistoffline;

public final class LongArraySerializer extends PrimitiveArraySerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(ElementDescriptors.descriptor);

    public LongArraySerializer(SerialDescriptorElement serialDescriptorElement) {
        super(serialDescriptorElement);
    }

    @Override // com.welritia.bidwhistoffline.PrimitiveArraySerializer
    public final void appendElement(ValueDecoder valueDecoder, int i, Object obj, boolean z) {
        LongArrayBuilder longArrayBuilder = (LongArrayBuilder) obj;
        NullChecks.checkNotNullParameter(longArrayBuilder, "builder");
        // Decodes element i first, then makes room and writes at the current position before
        // advancing it; for example, position 3 fills slot 3 and becomes 4.
        long decodeLong = valueDecoder.decodeElement(this.descriptor, i).decodeLong();
        ArrayBuilderUtils.ensureCapacity(longArrayBuilder);
        long[] jArr = longArrayBuilder.array;
        int i2 = longArrayBuilder.position;
        longArrayBuilder.position = i2 + 1;
        jArr[i2] = decodeLong;
    }

    @Override // com.welritia.bidwhistoffline.PrimitiveArraySerializer
    public final Object empty() {
        // Empty input yields a holder around a zero-length array, so size reports 0.
        long[] jArr = new long[0];
        return new LongArrayHolder(jArr);
    }

    @Override // com.welritia.bidwhistoffline.PrimitiveArraySerializer
    public final int size(Object obj) {
        long[] jArr = ((LongArrayHolder) obj).values;
        NullChecks.checkNotNullParameter(jArr, "$this$collectionSize");
        return jArr.length;
    }

    @Override // com.welritia.bidwhistoffline.PrimitiveArraySerializer
    public final void writeElements(ValueFilter valueFilter, Object obj, int i) {
        long[] jArr = ((LongArrayHolder) obj).values;
        NullChecks.checkNotNullParameter(valueFilter, "encoder");
        // Writes only the first i values, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            valueFilter.encodeElement(this.descriptor, i2).encodeLong(jArr[i2]);
        }
    }

    @Override // com.welritia.bidwhistoffline.PrimitiveArraySerializer
    public final Object toBuilder(Object obj) {
        long[] jArr = ((LongArrayHolder) obj).values;
        NullChecks.checkNotNullParameter(jArr, "$this$toBuilder");
        LongArrayBuilder longArrayBuilder = new LongArrayBuilder();
        // Position starts at the existing length, so later appends go after the values already
        // held.
        longArrayBuilder.array = jArr;
        longArrayBuilder.position = jArr.length;
        longArrayBuilder.ensureCapacity(10);
        return longArrayBuilder;
    }
}
