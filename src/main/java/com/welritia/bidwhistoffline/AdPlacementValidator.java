/*
 * Lets a base ad view accept a placement only when it is interstitial or app-open, rejecting null
 * context or placement.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;

public final class AdPlacementValidator extends BaseAdView2 {
    public AdPlacementValidator(Context context) {
        super(context);
        Preconditions2.checkParameterNotNull(context, "context");
    }

    @Override
    public boolean isValidAdTypeForPlacement(AdPlacement placement) {
        Preconditions2.checkParameterNotNull(placement, "placement");
        return placement.isInterstitial() || placement.isAppOpen();
    }
}
