/*
 * Wraps one ad-view event as a Runnable so it can be queued and run later. When run, it passes the
 * stored listener, ad and view to one of three static fc helpers, chosen by kind.
 */
package com.welritia.bidwhistoffline;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventRunnable implements Runnable {
  
  public final int kind;
  
  public final AppLovinAdViewEventListener listener;
  
  public final AppLovinAd ad;
  
  public final AppLovinAdView adView;
  
  public AdViewEventRunnable(AppLovinAdViewEventListener paramAppLovinAdViewEventListener, AppLovinAd paramAppLovinAd, AppLovinAdView paramAppLovinAdView, int paramInt) {
    this.kind = paramInt;
    this.listener = paramAppLovinAdViewEventListener;
    this.ad = paramAppLovinAd;
    this.adView = paramAppLovinAdView;
  }
  
  @Override
  public final void run() {
    // Kinds 0 and 1 return early. Kind 2 and any value outside 0 to 2 fall through to the OooO0Oo
    // call after the switch.
    switch (this.kind) {
      case 0:
        com.applovin.impl.fc.OooOOoo(this.listener, this.ad, this.adView);
        return;
      case 1:
        com.applovin.impl.fc.OooOOO0(this.listener, this.ad, this.adView);
        return;
      case 2:
        break;
    } 
    com.applovin.impl.fc.OooO0Oo(this.listener, this.ad, this.adView);
  }
}
