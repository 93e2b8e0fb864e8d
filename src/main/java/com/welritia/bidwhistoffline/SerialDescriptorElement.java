package com.welritia.bidwhistoffline;

/** A serializer, as the serializer cache (PacketReconstructor.resolve) hands it out for a class. */
public interface SerialDescriptorElement extends ResultOutput {
}
