/*
 * Serializer descriptor element that also exposes arrays of child and type-parameter serializers.
 */
package com.welritia.bidwhistoffline;

public interface SerializerSet extends SerialDescriptorElement {
    SerialDescriptorElement[] childSerializers ();

    SerialDescriptorElement[] typeParametersSerializers ();
}
