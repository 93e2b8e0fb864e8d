package com.welritia.bidwhistoffline;

import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

/**
 * A Glide model loader for File models (kind 2, made by EventBus.resolve): the data is what its
 * StreamDataHandler opens from the file.
 */
public final class SessionImpl implements Matcher2 {
    public final Object source;
    public final int kind;

    public SessionImpl(StreamDataHandler opener, int kind) {
        this.source = opener;
        this.kind = kind;
    }

    @Override
    public boolean matches(Object model) {
        return true;
    }

    @Override
    public MatchResult match(Object model, int width, int height, DigestOptions options) {
        File file = (File) model;
        return new MatchResult(new ObjectKey(file), new FileOpenFetcher(file, (StreamDataHandler) source));
    }
}
