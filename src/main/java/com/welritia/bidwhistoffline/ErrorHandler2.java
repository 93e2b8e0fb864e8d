package com.welritia.bidwhistoffline;

import androidx.recyclerview.widget.DiffUtil;

/**
 * An item callback of the list differ (CallbackDispatcher2's diff kinds compare through it), which
 * also joins byte arrays for the packet encoding.
 */
public abstract class ErrorHandler2 extends DiffUtil.ItemCallback {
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
