package com.welritia.bidwhistoffline;

/** Shared helpers of the engine.io packet encoding (CallbackDispatcher2 joins a frame's parts). */
public abstract class ErrorHandler2 {
    /** The arrays one after another in one array. */
    public static byte[] concat(byte[][] parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] joined = new byte[length];
        int offset = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, joined, offset, part.length);
            offset += part.length;
        }
        return joined;
    }
}
