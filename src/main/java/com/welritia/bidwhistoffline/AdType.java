/*
 * Names three ad formats as enum constants: interstitial, rewarded and banner.
 */
package com.welritia.bidwhistoffline;

public enum AdType {
  INTERSTITIAL,
  REWARDED,
  BANNER;
}
