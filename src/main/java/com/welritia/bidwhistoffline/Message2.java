package com.welritia.bidwhistoffline;

/** A protocol-buffers message whose encoded size its schema computes once and keeps. */
public abstract class Message2 {
    private int memoizedSize = -1;

    public int measure(MessageSchema schema) {
        if (memoizedSize == -1) {
            memoizedSize = schema.getSerializedSize(this);
        }
        return memoizedSize;
    }
}
