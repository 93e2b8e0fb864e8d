package com.welritia.bidwhistoffline;

import java.io.IOException;

/** How one protocol-buffers message type is measured and written field by field. */
public interface MessageSchema {
    int getSerializedSize(Message2 message);

    void writeTo(Object message, TypedDispatcher writer) throws IOException;
}
