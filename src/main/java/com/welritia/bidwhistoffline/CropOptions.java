package com.welritia.bidwhistoffline;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the profile screen asks of the crop screen: shape, output format and size, and the image
 * shown when the source can't be read. Travels in the crop intent as "CROP_IMAGE_EXTRA_OPTIONS".
 */
public final class CropOptions implements Parcelable {
    public CropShape shape = CropShape.RECTANGLE;
    public Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public int fallbackResource;
    public int outputX;
    public int outputY;
    public boolean fixAspectRatio;

    public CropOptions() {
    }

    /** Checks the options before they are sent. */
    public void apply() {
        if (outputX < 0 || outputY < 0) throw new IllegalArgumentException("Cannot set output size less than 0");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(shape.ordinal());
        out.writeString(format.name());
        out.writeInt(fallbackResource);
        out.writeInt(outputX);
        out.writeInt(outputY);
        out.writeInt(fixAspectRatio ? 1 : 0);
    }

    public static final Creator<CropOptions> CREATOR = new Creator<CropOptions>() {
        @Override
        public CropOptions createFromParcel(Parcel in) {
            CropOptions o = new CropOptions();
            o.shape = CropShape.values()[in.readInt()];
            o.format = Bitmap.CompressFormat.valueOf(in.readString());
            o.fallbackResource = in.readInt();
            o.outputX = in.readInt();
            o.outputY = in.readInt();
            o.fixAspectRatio = in.readInt() == 1;
            return o;
        }

        @Override
        public CropOptions[] newArray(int size) {
            return new CropOptions[size];
        }
    };
}
