package com.welritia.bidwhistoffline;

import android.os.Build;

import java.util.HashSet;

/**
 * A WebView feature of WebViewFeatureFlags: its public name, the name a WebView APK lists it under,
 * and the framework level that has it (0 M, 1 N, 3 O, 4 O MR1, 5 P, 6 Q; 2 none). It is supported
 * when the framework has it or the WebView APK lists it.
 */
public class WebFeatureFlag {
    /** The features the installed WebView APK lists (none while no WebView provider is bound). */
    public static final HashSet<String> webViewFeatures = new HashSet<>();

    public final String publicName;
    public final String internalName;
    public final int level;

    public WebFeatureFlag(String publicName, String internalName, int level) {
        this.publicName = publicName;
        this.internalName = internalName;
        this.level = level;
    }

    public boolean isSupportedByFramework() {
        switch (level) {
            case 0:
                return Build.VERSION.SDK_INT >= 23;
            case 1:
                return Build.VERSION.SDK_INT >= 24;
            case 3:
                return Build.VERSION.SDK_INT >= 26;
            case 4:
                return Build.VERSION.SDK_INT >= 27;
            case 5:
                return Build.VERSION.SDK_INT >= 28;
            case 6:
                return Build.VERSION.SDK_INT >= 29;
            default:
                return false;
        }
    }

    public boolean isSupported() {
        return isSupportedByFramework() || webViewFeatures.contains(internalName);
    }
}
