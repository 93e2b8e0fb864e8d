/*
 * Pairs a result with the CancellationHandler to run if it is cancelled, and gives the pair
 * value-based equals, hashCode and toString.
 */
package com.welritia.bidwhistoffline;

public final class CompletedWithCancellation {

    public final Object result;

    public final CancellationHandler onCancellation;

    public CompletedWithCancellation(Object obj, CancellationHandler onCancellation) {
        this.result = obj;
        this.onCancellation = onCancellation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedWithCancellation)) {
            return false;
        }
        CompletedWithCancellation completedwithcancellation = (CompletedWithCancellation) obj;
        return Preconditions2.areEqual(this.result, completedwithcancellation.result) && Preconditions2.areEqual(this.onCancellation, completedwithcancellation.onCancellation);
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        // A null result counts as 0, but onCancellation must be non-null here; for example, result
        // hash 2 and handler hash 7 give 2*31+7 = 69.
        return ((obj == null ? 0 : obj.hashCode()) * 31) + this.onCancellation.hashCode();
    }

    @Override
    public final String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ")";
    }
}
