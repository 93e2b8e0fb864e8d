/*
 * Carries one nested Parcelable alongside the base saved state, writing it after the base data and
 * reading it back in the same order.
 */
package com.welritia.bidwhistoffline;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends BaseSavedState {
    /**
     * Parcels are rebuilt through this creator, which Android finds by the field name CREATOR.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(3);
    public Parcelable parcelableState;

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null class loader falls back to the loader of RecyclerView.LayoutManager, so the
        // nested state can still be unpacked.
        this.parcelableState = parcel.readParcelable(classLoader == null ? androidx.recyclerview.widget.RecyclerView.LayoutManager.class.getClassLoader() : classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.parcelableState, 0);
    }
}
