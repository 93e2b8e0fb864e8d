package com.welritia.bidwhistoffline;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Loads a String model (a path or a uri) through the Uri loader it was built with: a leading '/'
 * or a missing scheme makes a file uri. kind is the factory kind that built it.
 */
public final class DelegatingMatcher implements Matcher2 {
    public final Matcher2 delegate;
    public final int kind;

    public DelegatingMatcher(Matcher2 delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public boolean matches(Object obj) {
        return true;
    }

    @Override
    public MatchResult match(Object obj, int width, int height, DigestOptions options) {
        String model = (String) obj;
        if (TextUtils.isEmpty(model)) {
            return null;
        }
        Uri uri;
        if (model.charAt(0) == '/') {
            uri = Uri.fromFile(new File(model));
        } else {
            uri = Uri.parse(model);
            if (uri.getScheme() == null) {
                uri = Uri.fromFile(new File(model));
            }
        }
        if (!delegate.matches(uri)) {
            return null;
        }
        return delegate.match(uri, width, height, options);
    }
}
