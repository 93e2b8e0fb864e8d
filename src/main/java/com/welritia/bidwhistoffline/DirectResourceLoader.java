package com.welritia.bidwhistoffline;

import android.content.Context;

import com.bumptech.glide.signature.ObjectKey;

/**
 * A Glide model loader for resource ids (Integer models): the data is what its ResourceOpener
 * opens from the context's resources, under the context's theme.
 */
public final class DirectResourceLoader implements Matcher2 {
    public final Context context;
    public final ResourceOpener opener;

    public DirectResourceLoader(Context context, ResourceOpener opener) {
        this.context = context.getApplicationContext();
        this.opener = opener;
    }

    @Override
    public boolean matches(Object model) {
        return model instanceof Integer;
    }

    @Override
    public MatchResult match(Object model, int width, int height, DigestOptions options) {
        int resourceId = (Integer) model;
        return new MatchResult(new ObjectKey(model),
                new ResourceDataFetcher(context.getTheme(), context.getResources(), opener, resourceId));
    }
}
