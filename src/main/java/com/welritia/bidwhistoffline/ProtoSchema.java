/*
 * Gathers what one message type needs over its life: creating instances, filling them from a
 * reader or another message, freezing, comparing, hashing and encoding them through a writer.
 */
package com.welritia.bidwhistoffline;

import java.io.IOException;

public interface ProtoSchema {
    int computeHash(ProtoMessage message);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    Object newInstance();

    void mergeFrom(ProtoMessage message, ProtoMessage other);

    void mergeFromReader(Object message, FieldReader reader, ExtensionLookup extensions) throws IOException;

    boolean messageEquals(ProtoMessage message, Object other);

    int getSerializedSize(Message2 message);

    void writeTo(Object message, TypedDispatcher writer) throws IOException;
}
