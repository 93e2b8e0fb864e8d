package com.welritia.bidwhistoffline;

/** The ad view a web request loads for; WebViewHelper hands it back to the request's callback. */
public class WebContainer {
}
