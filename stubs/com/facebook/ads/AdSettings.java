// Stand-in for Meta Audience Network's settings (the ads SDK is not served; no ad network here):
// the app declares its data processing options at start.
package com.facebook.ads;

public final class AdSettings {
    private static String[] dataProcessingOptions = new String[0];

    private AdSettings() {
    }

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }
}
