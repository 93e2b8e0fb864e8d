/*
 * Base for named flags; each constructor adds the new instance to the shared static registry.
 * isEnabledForBuild checks buildKey against PermittedNames.
 */
package com.welritia.bidwhistoffline;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag implements SupportedFeature {
    public static final HashSet registry = new HashSet();
    public final String name;
    public final String buildKey;

    public FeatureFlag(String name, String buildKey) {
        this.name = name;
        this.buildKey = buildKey;
        registry.add(this);
    }

    public abstract boolean isEnabled();

    public boolean isEnabledForBuild() {
        // && binds tighter than ||, so the build type only gates the ":dev" lookup. For key "k",
        // the flag is on if "k" is listed, or on an eng or userdebug build if "k:dev" is listed.
        return PermittedNames.permittedNames.contains(this.buildKey)
                || ("eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE))
                && PermittedNames.permittedNames.contains(this.buildKey.concat(":dev"));
    }
}
