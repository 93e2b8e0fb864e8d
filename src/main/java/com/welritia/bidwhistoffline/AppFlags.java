package com.welritia.bidwhistoffline;

/**
 * Flags of the app read by the rewarded-video callbacks (team MainActivity$4, SpadesAdCallback):
 * with ads disabled, a granted reward is consumed without its redeal.
 */
public class AppFlags {
    public static boolean adsDisabled = false;
}
