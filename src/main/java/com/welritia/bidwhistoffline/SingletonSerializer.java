/*
 * Serializer for SingletonValue that leaves all encoding and decoding to delegate and shares a
 * single instance through INSTANCE.
 */
package com.welritia.bidwhistoffline;

public final class SingletonSerializer implements SerialDescriptorElement {
    public static final SingletonSerializer INSTANCE = new SingletonSerializer();
    public final ValueSerializer delegate = new ValueSerializer();

    @Override // com.welritia.bidwhistoffline.SerialDescriptorElement
    public final SerialValue getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override // com.welritia.bidwhistoffline.SerialDescriptorElement
    public final void serialize(ValueWriter encoder, Object obj) {
        // obj must be a SingletonValue, or the cast throws ClassCastException.
        SingletonValue value = (SingletonValue) obj;
        NullChecks.checkNotNullParameter(value, "value");
        this.delegate.serialize(encoder, value);
    }

    @Override // com.welritia.bidwhistoffline.SerialDescriptorElement
    public final Object deserialize(ValueAccessor decoder) {
        // The decoded value is read so the input is consumed, then discarded; every call returns
        // the shared SingletonValue.INSTANCE.
        this.delegate.deserialize(decoder);
        return SingletonValue.INSTANCE;
    }
}
