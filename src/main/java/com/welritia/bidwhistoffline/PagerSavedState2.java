/*
 * Parcelable saved state that adds a position and a nested Parcelable on top of the base saved
 * state. The parcel constructor reads fields in the same order writeToParcel writes them: base
 * state, then the int position, then the nested Parcelable. CREATOR is a SavedStateCreator built
 * with argument 5.
 */
package com.welritia.bidwhistoffline;

import android.os.Parcel;
import android.os.Parcelable;

public final class PagerSavedState2 extends BaseSavedState {
    public static final Parcelable.Creator<PagerSavedState2> CREATOR = new SavedStateCreator(5);
    public ClassLoader classLoader;
    public int position;
    public Parcelable savedState;

    public PagerSavedState2(Parcel in, ClassLoader loader) {
        super(in, loader);
        // A null loader falls back to this class's own loader so the nested Parcelable can still
        // be read, and the loader used is kept in classLoader.
        if (loader == null) {
            loader = PagerSavedState2.class.getClassLoader();
        }
        // Must stay in step with writeToParcel, int first and then the Parcelable, or every later
        // read is misaligned.
        this.position = in.readInt();
        this.savedState = in.readParcelable(loader);
        this.classLoader = loader;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FragmentPager.SavedState{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" position=");
        return StringUtils.appendIntAndString(this.position, "}", builder);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.position);
        out.writeParcelable(this.savedState, flags);
    }

    /**
     * When built this way, position stays 0 and savedState stays null until they are assigned.
     */
    public PagerSavedState2(Parcelable superState) {
        super(superState);
    }
}
