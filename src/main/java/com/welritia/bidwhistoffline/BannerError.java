package com.welritia.bidwhistoffline;

/** A banner load error, as BannerLoader.Listener receives it. */
public class BannerError {
    public String message;
}
