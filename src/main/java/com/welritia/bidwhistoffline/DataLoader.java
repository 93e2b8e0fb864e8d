package com.welritia.bidwhistoffline;

import android.content.res.Resources;
import android.net.Uri;

/**
 * Loads an Integer model (a resource id) through the Uri loader it was built with: the id becomes
 * android.resource://package/type/name. An id the resources do not know gives no load.
 */
public final class DataLoader implements Matcher2 {
    public final Resources resources;
    public final Matcher2 uriLoader;

    public DataLoader(Resources resources, Matcher2 uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public boolean matches(Object obj) {
        return true;
    }

    @Override
    public MatchResult match(Object obj, int width, int height, DigestOptions options) {
        int id = (Integer) obj;
        Uri uri;
        try {
            uri = Uri.parse("android.resource://" + resources.getResourcePackageName(id) + '/'
                    + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id));
        } catch (Resources.NotFoundException e) {
            return null;
        }
        return uriLoader.match(uri, width, height, options);
    }
}
