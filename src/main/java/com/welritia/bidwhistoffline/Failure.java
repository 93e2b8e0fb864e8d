/*
 * Wraps a non-null throwable as a serializable value, with equality and hashing based on the
 * wrapped exception.
 */
package com.welritia.bidwhistoffline;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable th) {
        // A null exception is rejected here, so hashCode below can call the exception without a
        // null check.
        NullChecks.checkNotNullParameter(th, "exception");
        this.exception = th;
    }

    public boolean equals(Object obj) {
        return (obj instanceof Failure) && NullChecks.areEqual(this.exception, ((Failure) obj).exception);
    }

    public int hashCode() {
        return this.exception.hashCode();
    }

    public String toString() {
        return "Failure(" + this.exception + ')';
    }
}
