package com.welritia.bidwhistoffline;

import android.view.ContentInfo;

/**
 * The platform content that ObjectWrapper wraps (a view's received content).
 */
public interface FontRequest {
    ContentInfo getContentInfo();

    // dispatcha: the rest of the wrapped content DispatchHolder kind 9 answers
    android.content.ClipData getClip2();

    int getFlags();

    int getSource();
}
