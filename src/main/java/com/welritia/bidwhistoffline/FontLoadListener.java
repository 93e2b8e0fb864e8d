package com.welritia.bidwhistoffline;

/**
 * Receives the outcome of a font request (CallbackDispatcher5 kind 0).
 */
public interface FontLoadListener {
    void onFontLoadResult(FontLoadResult result);
}
