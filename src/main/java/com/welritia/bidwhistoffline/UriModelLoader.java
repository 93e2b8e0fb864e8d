/*
 * A Glide model loader for Uri models. matches accepts only the file, content and android.resource
 * schemes. match pairs an ObjectKey built from the Uri with whatever the UriFileResolver returns
 * for it.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.signature.ObjectKey;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader implements Matcher2 {

    public static final Set allowedSchemes;

    static {
        allowedSchemes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("file", "content", "android.resource")));
    }

    public final Object resolver;

    public UriModelLoader(UriFileResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final boolean matches(Object obj) {
        Uri u = (Uri) obj;
        // A Uri without a scheme gives null, which the set does not contain, so such a Uri is
        // rejected.
        return allowedSchemes.contains(u.getScheme());
    }

    @Override
    public final MatchResult match(Object model, int width, int height, DigestOptions options) {
        Uri u = (Uri) model;
        return new MatchResult(new ObjectKey(u), ((UriFileResolver) resolver).resolve(u));
    }
}
