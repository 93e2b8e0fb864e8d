/*
 * Pairs a Resources object with a Theme under value equality, so the pair can serve as a hash map
 * key.
 */
package com.welritia.bidwhistoffline;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {

    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ResourcesThemeKey.class != o.getClass()) {
            return false;
        }
        ResourcesThemeKey that = (ResourcesThemeKey) o;
        // resources must be non-null or equals throws NullPointerException; theme may be null on
        // either side.
        return resources.equals(that.resources)
                && Objects.equals(theme, that.theme);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys produce equal hashes.
        return Objects.hash(resources, theme);
    }

}
