package com.welritia.bidwhistoffline;

/** One cached serializer of the serializer cache (PacketReconstructor.resolve). */
public final class CacheEntry {
    public final SerialDescriptorElement element;

    public CacheEntry(SerialDescriptorElement element) {
        this.element = element;
    }
}
