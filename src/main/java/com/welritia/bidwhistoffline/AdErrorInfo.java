package com.welritia.bidwhistoffline;

/** An ad network's load error, as the loaders' listeners receive it. */
public class AdErrorInfo {
    public String message;
}
