/*
 * Saved state for a pager that adds the current position and a looping flag to its parent's state.
 */
package com.welritia.bidwhistoffline;

import android.os.Parcel;
import android.os.Parcelable;

public final class PagerSavedState extends BaseSavedState {
    public static final Parcelable.Creator<PagerSavedState> CREATOR;
    public int position;
    public boolean looping;

    static {
        CREATOR = new SavedStateCreator(4);
    }

    public PagerSavedState(Parcel src, ClassLoader loader) {
        super(src, loader);
        this.position = src.readInt();
        // Reads must mirror writeToParcel's order (parent state, position, then looping), with the
        // flag stored as 1 or 0.
        this.looping = src.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.position);
        out.writeInt(this.looping ? 1 : 0);
    }

    public PagerSavedState(Parcelable superState) {
        super(superState);
    }
}
