package com.welritia.bidwhistoffline;

/** Told that an ad web view finished loading a page (WebViewHelper.processRequest). */
public interface WebCallback {
    void onLoaded(WebContainer container, String url);
}
