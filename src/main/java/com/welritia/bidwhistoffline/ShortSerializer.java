/*
 * Serializes Kotlin Short values: one shared instance reads a short through the value accessor,
 * writes one through the encoder, and reports a fixed descriptor named kotlin.Short.
 */
package com.welritia.bidwhistoffline;

public final class ShortSerializer implements SerialDescriptorElement {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final ShortDescriptor descriptor = new ShortDescriptor("kotlin.Short", OptionSlot.SHORT);

    @Override
    public final Object deserialize(ValueAccessor valueAccessor) {
        return valueAccessor.getShortValue();
    }

    @Override
    public final SerialValue getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The value is accepted as any Number and narrowed with shortValue, so an Integer above
        // 32767 wraps instead of failing.
        encoder.encodeShort(((Number) obj).shortValue());
    }
}
