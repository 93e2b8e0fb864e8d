/*
 * Compiled scheme patterns; alternation in the first reads as ^http or ws$, unlike the grouped
 * second.
 */
package com.welritia.bidwhistoffline;

import java.util.regex.Pattern;

public abstract class UrlPatterns {
    public static final Pattern URL_SCHEME_PATTERN = Pattern.compile("^http|ws$");
    public static final Pattern SECURE_URL_SCHEME_PATTERN = Pattern.compile("^(http|ws)s$");
}
