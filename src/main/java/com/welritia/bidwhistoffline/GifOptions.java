/*
 * Defines two static load options, each with a default value and a string key. Animation stays
 * enabled unless DISABLE_ANIMATION is set, since its default is FALSE.
 */
package com.welritia.bidwhistoffline;

public abstract class GifOptions {

    public static final LoadOption DISABLE_ANIMATION =
            LoadOption.of(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
    /**
     * Preferred decode format used when decoding GIFs.
     */
    public static final LoadOption
            DECODE_FORMAT =
            LoadOption.of(
                    BitmapDecodeConfig.DEFAULT_FORMAT,
                    "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
}
