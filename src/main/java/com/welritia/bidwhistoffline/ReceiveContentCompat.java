/*
 * Static helpers that route content-receiving calls to the platform View API, converting between
 * ObjectWrapper and the platform ContentInfo.
 */
package com.welritia.bidwhistoffline;

import android.view.ContentInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public abstract class ReceiveContentCompat {
    @Nullable
    public static String[] getMimeTypes(@NonNull View view) {
        return view.getReceiveContentMimeTypes();
    }

    /**
     * A null result means the view consumed everything. The same instance means it consumed
     * nothing, so the caller's wrapper is returned as is. Any other result is the leftover
     * content, wrapped anew.
     */
    @Nullable
    public static ObjectWrapper receiveContent(@NonNull View view, @NonNull ObjectWrapper objectWrapper) {
        ContentInfo wrappedInfo = objectWrapper.wrapped.getContentInfo();
        // Throws NullPointerException at once if the wrapper holds no ContentInfo.
        Objects.requireNonNull(wrappedInfo);
        ContentInfo contentInfo = (ContentInfo) wrappedInfo;
        ContentInfo performReceiveContent = view.performReceiveContent(contentInfo);
        if (performReceiveContent == null) {
            return null;
        }
        if (performReceiveContent == contentInfo) {
            return objectWrapper;
        }
        return new ObjectWrapper(new DispatchHolder(performReceiveContent));
    }

    /**
     * A null callback clears the view's listener for these MIME types; otherwise
     * ContentReceiverAdapter adapts it to the platform listener.
     */
    public static void setReceiveContentListener(@NonNull View view, @Nullable String[] strArr, @Nullable ContentReceiverCallback objectWrapperListener) {
        if (objectWrapperListener == null) {
            view.setOnReceiveContentListener(strArr, null);
        } else {
            view.setOnReceiveContentListener(strArr, new ContentReceiverAdapter(objectWrapperListener));
        }
    }
}
