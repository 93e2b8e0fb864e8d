/*
 * Feature flag for algorithmic darkening. The device check requires API level 33. The build check
 * first defers to the parent check, and below API 29 it also reads the current WebView package and
 * requires a major version of at least 105.
 */
package com.welritia.bidwhistoffline;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends FeatureFlag {
    /**
     * Matches only the leading run of digits in a version name, so a name beginning "105." yields
     * 105.
     */
    public final Pattern versionDigitsPattern = Pattern.compile("\\A\\d+");

    @Override
    public final boolean isSupportedOnDevice() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isEnabledForBuild() {
        if (!super.isEnabledForBuild()){
            return  false;
        }
        // From API 29 up, the build check passes without looking at the WebView package.
        if (!(Build.VERSION.SDK_INT >= 29)) {
            // Reading this field makes sure its class is initialized first
            int loaderState = WebViewSupport.state;
            PackageInfo info = nativeAdIndex.getCurrentWebViewPackage();
            if (info == null) {
                return false;
            }
            Matcher matcher = this.versionDigitsPattern.matcher(info.versionName);
            // A version name that does not start with a digit counts as unsupported.
            if (!matcher.find()) {
                return false;
            }
            // Example: versionName "104.0.1" parses to 104 and returns false, while "105.0" parses
            // to 105 and returns true.
            return Integer.parseInt(info.versionName.substring(matcher.start(), matcher.end())) >= 105;
        }
        return true;
    }

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }
}
