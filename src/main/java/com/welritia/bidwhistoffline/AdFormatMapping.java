/*
 * Builds a table from BannerSize ordinals to the case numbers 1 to 4, so that code can switch on a
 * banner size as a plain int.
 */
package com.welritia.bidwhistoffline;

public abstract class AdFormatMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized to all BannerSize values, so any constant not listed here keeps 0.
        int[] mapping = new int[BannerSize.values().length];
        mapping[BannerSize.BANNER.ordinal()] = 1;
        mapping[BannerSize.BANNER_SHORT.ordinal()] = 2;
        mapping[BannerSize.BANNER_LEADERBOARD.ordinal()] = 3;
        mapping[BannerSize.VUNGLE_MREC.ordinal()] = 4;
        $EnumSwitchMapping$0 = mapping;
    }
}
