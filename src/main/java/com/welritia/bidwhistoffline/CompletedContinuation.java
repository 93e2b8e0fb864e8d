/*
 * Immutable value record of a finished continuation: its result, an optional cancel handler, a
 * cancellation callback, an idempotentResume value and a cancellation cause. Equality and hashing
 * cover all five fields, and two nulls count as equal. A mask-taking constructor builds a new
 * instance with some fields forced to null. The static copy builds a variant that takes some
 * fields from an existing instance.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.CancellationException;

public final class CompletedContinuation {

    public final Object result;
    public final CancelHandler cancelHandler;
    public final CancellationCallback onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(Object result, CancelHandler cancelHandler, CancellationCallback onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    @Override
    public String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold over the fields in declaration order; a null field
        // adds 0, so an instance whose fields are all null hashes to 0.
        int result = this.result == null ? 0 : this.result.hashCode();
        result = ((result * 31) + (this.cancelHandler == null ? 0 : this.cancelHandler.hashCode()));
        result = ((result * 31) + (this.onCancellation == null ? 0 : this.onCancellation.hashCode()));
        result = ((result * 31) + (this.idempotentResume == null ? 0 : this.idempotentResume.hashCode()));
        return ((result * 31) + (this.cancelCause == null ? 0 : this.cancelCause.hashCode()));
    }

    @Override
    public boolean equals(Object bs) {
        if (this == bs) return true;
        if (!(bs instanceof CompletedContinuation)) return false;
        CompletedContinuation arg0 = (CompletedContinuation) bs;
        if (!NullChecks.areEqual(this.result, arg0.result)) return false;
        if (!NullChecks.areEqual(this.cancelHandler, arg0.cancelHandler)) return false;
        if (!NullChecks.areEqual(this.onCancellation, arg0.onCancellation)) return false;
        if (!NullChecks.areEqual(this.idempotentResume, arg0.idempotentResume)) return false;
        if (!NullChecks.areEqual(this.cancelCause, arg0.cancelCause)) return false;
        return true;
    }

    /**
     * Mask bits 2, 4 and 16 force cancelHandler, onCancellation and cancelCause to null, and
     * idempotentResume is always null on this path; for example, mask 6 keeps only result and
     * cancelCause.
     */
    public CompletedContinuation(Object result, CancelHandler cancelHandler, CancellationCallback onCancellation, CancellationException cancelCause, int i2) {
        this(result, (i2 & 2) != 0 ? null : cancelHandler, (i2 & 4) != 0 ? null : onCancellation, (Object) null, (i2 & 16) != 0 ? null : cancelCause);
    }

    // Bits in mask select the source's value instead of the given one.
    public static CompletedContinuation copy(CompletedContinuation source, CancelHandler cancelHandler, CancellationException cancelCause, int mask) {
        CancelHandler handler = (mask & 2) != 0 ? source.cancelHandler : cancelHandler;
        Throwable cause = (mask & 16) != 0 ? source.cancelCause : cancelCause;
        // result, onCancellation and idempotentResume always come from source, so mask 18 (2 | 16)
        // gives an instance equal to source.
        return new CompletedContinuation(source.result, handler, source.onCancellation, source.idempotentResume, cause);
    }
}
