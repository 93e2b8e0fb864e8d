/*
 * Lookup table from ImageType ordinal to a small case number, so a switch can dispatch on it. WEBP
 * maps to 1, WEBP_A to 2 and ANIMATED_WEBP to 3, and every other type stays 0.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

public abstract class ImageTypeSwitchMap {
    public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType;

    static {
        int[] iArr = new int[ImageHeaderParser$ImageType.values().length];
        $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = iArr;
        // Catching NoSuchFieldError lets the class still load if the linked enum lacks that
        // constant; the slot simply stays 0.
        try {
            iArr[ImageHeaderParser$ImageType.WEBP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.WEBP_A.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.ANIMATED_WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
