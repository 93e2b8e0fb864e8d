/*
 * IOException whose message names a source file, an optional destination and an optional reason.
 */
package com.welritia.bidwhistoffline;

import java.io.File;
import java.io.IOException;

public class FileCopyException extends IOException {
    public FileCopyException(File file, File file2, String str) {
        super(describe(file, file2, str));
    }

    /**
     * For example, source /a, destination /b and message "gone" give "/a -> /b: gone", and with
     * both of the last two null the message is just "/a".
     */
    private static String describe(File source, File destination, String message) {
        StringBuilder builder = new StringBuilder(source.toString());
        if (destination != null) {
            builder.append(" -> " + destination);
        }
        if (message != null) {
            builder.append(": " + message);
        }
        String res = builder.toString();
        Preconditions2.checkNotNullExpressionValue(res, "sb.toString()");
        return res;
    }

}
