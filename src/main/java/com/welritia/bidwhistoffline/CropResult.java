/*
 * Carries the cropped image's Uri across a Parcel. writeToParcel and createFromParcel handle the
 * single field symmetrically.
 */
package com.welritia.bidwhistoffline;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** The crop screen's answer, returned as "CROP_IMAGE_EXTRA_RESULT": where the cropped image was written. */
public final class CropResult implements Parcelable {
    public final Uri uri;

    public CropResult(Uri uri) {
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(uri, flags);
    }

    public static final Creator<CropResult> CREATOR = new Creator<CropResult>() {
        @Override
        public CropResult createFromParcel(Parcel in) {
            // Uri's class loader is passed so that readParcelable can rebuild the Uri; a null uri
            // that was written comes back as null.
            return new CropResult(in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public CropResult[] newArray(int size) {
            return new CropResult[size];
        }
    };
}
