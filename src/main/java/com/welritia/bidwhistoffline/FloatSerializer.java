package com.welritia.bidwhistoffline;

/**
 * Float serializer whose descriptor is named kotlin.Float with the FLOAT kind. Decoding returns
 * decoder.getScale(), and encoding accepts any Number, narrowing it via floatValue before
 * encodeFloat.
 */
public final class FloatSerializer implements SerialDescriptorElement {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Float", PrimitiveKinds.FLOAT);

    @Override
    public final Object deserialize(ValueAccessor decoder) {
        return decoder.getScale();
    }

    @Override
    public final SerialValue getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        encoder.encodeFloat(((Number) obj).floatValue());
    }
}
