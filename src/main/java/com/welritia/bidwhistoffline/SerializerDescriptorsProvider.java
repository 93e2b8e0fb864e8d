/*
 * Produces serializer-related values for a SerialOwner on demand, with the variant choosing which
 * value. Variant 0 builds a serializer from the owner's held SerialValue array. Variant 1 returns
 * the descriptor source's child serializers, or a shared empty array. Any other variant maps the
 * type-parameter serializers to their descriptors and builds a list from them.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;

public final class SerializerDescriptorsProvider extends SerializerLambdaBase implements SerializerFunction {
    public final int variant;

    public final SerialOwner owner;

    public SerializerDescriptorsProvider(SerialOwner owner, int variant) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
            {
                final SerialOwner owner = this.owner;
                // The value holder is cast to SerialValueHolder and its value to SerialValue[]; a
                // holder or value of another type throws ClassCastException.
                return SerialFactory.createSerializer(
                        owner, (SerialValue[]) ((SerialValueHolder) owner.valueHolder).getValue());
            }
            case 1:
            {
                final SerialOwner ownerLocal = this.owner;
                // A missing descriptor source and a null child array both fall back to the same
                // emptyElements, so callers get that shared array instead of null.
                final SerialDescriptorSource s = ownerLocal.descriptorSource;
                SerialDescriptorElement[] serialDescriptorElementArr =
                    s != null ? s.childSerializers() : null;
                return serialDescriptorElementArr != null ? serialDescriptorElementArr
                        : SerialDescriptorFallback.emptyElements;
            }
            default:
            {
                final SerialOwner owner = this.owner;
                final SerialDescriptorSource source = owner.descriptorSource;
                final SerialDescriptorElement[] serialDescriptorElements =
                        source != null ? source.typeParametersSerializers() : null;
                final ArrayList serialDescriptorElementArrayList;
                // Copies each element's descriptor in source order, so three type parameters give
                // a three-item list.
                if (serialDescriptorElements != null) {
                        serialDescriptorElementArrayList = new ArrayList<>(serialDescriptorElements.length);
                    for (SerialDescriptorElement element : serialDescriptorElements) {
                        serialDescriptorElementArrayList.add(element.getDescriptor());
                    }
                } else {
                    serialDescriptorElementArrayList = null;
                }


                // A null list reaches buildList when the source or its type-parameter array is
                // null; how that case is handled is left to buildList.
                return SerialCollections.buildList(serialDescriptorElementArrayList);
            }

        }
    }
}
