/*
 * Immutable record of a failed download: the server's status code, a non-null cause and a reason
 * code tagged with ReasonCode. The companion object holds no members, and DEFAULT_SERVER_CODE is
 * exposed as -1.
 */
package com.welritia.bidwhistoffline;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DownloadError {
    private final Throwable cause;
    @ReasonCode
    private final int reason;
    private final int serverCode;
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_SERVER_CODE = -1;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public DownloadError(int serverCode, Throwable cause, int reason) {
        // A null cause throws before any field is set, so getCause never returns null.
        NullChecks.checkNotNullParameter(cause, "cause");
        this.serverCode = serverCode;
        this.cause = cause;
        this.reason = reason;
    }

    public final Throwable getCause() {
        return this.cause;
    }

    public final int getReason() {
        return this.reason;
    }

    public final int getServerCode() {
        return this.serverCode;
    }
}
