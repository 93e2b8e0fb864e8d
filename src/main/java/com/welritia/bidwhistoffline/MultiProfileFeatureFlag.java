/*
 * Passes its public name, internal name and level unchanged to WebFeatureFlag and adds nothing.
 */
package com.welritia.bidwhistoffline;

/** The MULTI_PROFILE feature of WebViewFeatureFlags. */
public final class MultiProfileFeatureFlag extends WebFeatureFlag {
    public MultiProfileFeatureFlag(String publicName, String internalName, int level) {
        super(publicName, internalName, level);
    }
}
