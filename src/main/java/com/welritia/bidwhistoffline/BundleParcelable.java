/*
 * Wraps one Bundle so it can travel through a Parcel: writeToParcel writes it and the constructor
 * reads it back, with CREATOR exposed for Parcel readers.
 */
package com.welritia.bidwhistoffline;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class BundleParcelable implements Parcelable {

    @NonNull
    public static final Creator<BundleParcelable> CREATOR = new SavedStateCreator(2);

    public final Bundle bundle;

    /**
     * readBundle gives null when null was written; the class loader is set only on a non-null
     * bundle and only when one is supplied.
     */
    public BundleParcelable(Parcel parcel, ClassLoader classLoader) {
        bundle = parcel.readBundle();
        if (classLoader != null && bundle != null) {
            bundle.setClassLoader(classLoader);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel destination, int flags) {
        destination.writeBundle(bundle);
    }
}
