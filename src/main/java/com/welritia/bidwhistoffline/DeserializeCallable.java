/*
 * Wraps a value decoder and a deserializer as a no-argument SerializerFunction whose invoke picks
 * its decode path by mode. Mode 0 decodes only when the decoder reports a value and otherwise
 * yields null. Every other mode decodes without checking hasValue. Both paths pass the
 * deserializer through NullChecks.checkParameterNotNull before calling ResultUnwrapper.decode.
 */
package com.welritia.bidwhistoffline;

public final class DeserializeCallable
        extends SerializerLambdaBase
        implements SerializerFunction {
    public final int mode;
    public final ValueDecoder source;
    public final SerialDescriptorElement deserializer;
    public final Object value;

    public DeserializeCallable(ValueDecoder valueDecoder, SerialDescriptorElement deserializer, Object value, int n) {
        super(0);
        this.mode = n;
        this.source = valueDecoder;
        this.deserializer = deserializer;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // decodes only when a value is present, otherwise yields null
                ValueDecoder valueDecoder = this.source;
                if (valueDecoder.hasValue()) {
                    Object object = this.deserializer;
                    NullChecks.checkParameterNotNull(object, "deserializer");
                    return ResultUnwrapper.decode(valueDecoder, (SerialDescriptorElement) object);
                }
                return null;
            }
        }
        // Any mode other than 0, such as 1, falls through to here and decodes even when hasValue
        // would be false.
        ValueDecoder valueDecoder = this.source;
        SerialDescriptorElement element = this.deserializer;
        NullChecks.checkParameterNotNull(element, "deserializer");
        return ResultUnwrapper.decode(valueDecoder, element);
    }
}
