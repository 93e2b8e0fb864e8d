/*
 * Serializes float arrays element by element through a composite writer and rebuilds them through
 * a growable FloatArrayBuilder. Reading starts from an array passed to toBuilder, with empty()
 * supplying the zero-length start, then appends each decoded element with readElement; the
 * builder's getData yields the finished array.
 */
package com.welritia.bidwhistoffline;

public final class FloatArraySerializer extends PrimitiveArraySerializer {
    public static final FloatArraySerializer INSTANCE = new FloatArraySerializer(FloatSerializer.INSTANCE);

    public FloatArraySerializer(SerialDescriptorElement serialDescriptorElement) {
        super(serialDescriptorElement);
    }

    @Override
    public final int collectionSize(Object obj) {
        float[] fArr = (float[]) obj;
        Preconditions2.checkNotNullParameter(fArr, "<this>");
        return fArr.length;
    }

    @Override
    public final void readElement(CompositeReader decoder, int i, Object value, boolean checkIndex) {
        FloatArrayBuilder builder = (FloatArrayBuilder) value;
        Preconditions2.checkNotNullParameter(builder, "builder");
        float element = decoder.readFloatElement(descriptor, i);
        Counter.increment(builder);
        float[] buffer = builder.buffer;
        int i2 = builder.size;
        builder.size = i2 + 1;
        buffer[i2] = element;
    }

    @Override
    public final Object toBuilder(Object obj) {
        float[] fArr = (float[]) obj;
        Preconditions2.checkNotNullParameter(fArr, "<this>");
        FloatArrayBuilder floatArrayBuilder = new FloatArrayBuilder();
        floatArrayBuilder.buffer = fArr;
        floatArrayBuilder.size = fArr.length;
        floatArrayBuilder.setCount(10);
        return floatArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void writeContent(CompositeWriter encoder, Object obj, int i) {
        float[] content = (float[]) obj;
        Preconditions2.checkNotNullParameter(encoder, "encoder");
        Preconditions2.checkNotNullParameter(content, "content");
        for (int i2 = 0; i2 < i; i2++) {
            encoder.writeFloatElement(descriptor, i2, content[i2]);
        }
    }
}
