/*
 * Wraps another Matcher2 so that only http and https Uris are accepted. Each accepted Uri is
 * rebuilt as a GlideUrl from its full string, and the match is delegated with the size and options
 * unchanged.
 */
package com.welritia.bidwhistoffline;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpSchemeUriLoader implements Matcher2 {
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
    public final Matcher2 delegate;

    public HttpSchemeUriLoader(Matcher2 matcher2) {
        this.delegate = matcher2;
    }

    @Override
    public final boolean matches(Object obj) {
        // A Uri without a scheme gives null, which the set does not hold, so matches returns
        // false.
        return SUPPORTED_SCHEMES.contains(((Uri) obj).getScheme());
    }

    @Override
    public final MatchResult match(Object obj, int i, int i2, DigestOptions digestOptions) {
        return this.delegate.match(new com.bumptech.glide.load.model.GlideUrl(((Uri) obj).toString()), i, i2, digestOptions);
    }
}
