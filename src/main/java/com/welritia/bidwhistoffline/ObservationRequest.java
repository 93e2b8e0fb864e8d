/*
 * Immutable request holding one flag that decides whether an observation is recorded. Equality and
 * hashing depend on that flag alone.
 */
package com.welritia.bidwhistoffline;

public final class ObservationRequest {
    public final boolean shouldRecordObservation;

    public ObservationRequest(boolean shouldRecordObservation) {
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public final boolean equals(Object other){
        if (this == other) return true;
        if (!(other instanceof ObservationRequest)) return false;
        boolean thisShouldRecordObservation = this.shouldRecordObservation;
        other.getClass();
        return thisShouldRecordObservation == (((ObservationRequest) other).shouldRecordObservation);

    }
    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and a fixed offset is then
        // added, so the two possible values hash differently.
        return Boolean.hashCode(this.shouldRecordObservation) + 1169068184;
    }
    @Override
    public final String toString() {

        return "GetTopicsRequest: adsSdkName=" + "com.google.android.gms.ads" + ", shouldRecordObservation=" + this.shouldRecordObservation;
    }
}
