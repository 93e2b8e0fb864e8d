package com.welritia.bidwhistoffline;

import android.view.ContentInfo;

/**
 * The platform content that ObjectWrapper wraps (a view's received content).
 */
public interface FontRequest {
    ContentInfo getContentInfo();
}
