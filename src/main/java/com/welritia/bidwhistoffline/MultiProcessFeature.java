/*
 * Reports multi-process support only when three conditions hold: the base flag is supported,
 * CloseHelper reports the MULTI_PROCESS feature, and the factory's statics say multi-process is
 * enabled.
 */
package com.welritia.bidwhistoffline;

public final class MultiProcessFeature extends WebFeatureFlag {
    public MultiProcessFeature(String publicName, String internalName, int level) {
        super(publicName, internalName, level);
    }

    @Override
    public final boolean isSupported() {
        if (!super.isSupported()) {
            return false;
        }
        if (CloseHelper.hasFeature("MULTI_PROCESS")) {
            int constant = FeatureConstants.value;
            // If MULTI_PROCESS is reported but WebViewListenerCompat.ZERO is unsupported, this
            // check throws instead of returning false.
            if (!WebViewListenerCompat.ZERO.isSupported()) {
                throw WebViewListenerCompat.createUnsupportedException();
            }
            return WebViewFactoryHolder.factory.getStatics().isMultiProcessEnabled();
        }
        return false;
    }
}
