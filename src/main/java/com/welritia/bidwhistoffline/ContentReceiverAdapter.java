/*
 * Wraps the incoming content, hands it to the callback, and turns the callback's answer back into
 * the platform's return value.
 */
package com.welritia.bidwhistoffline;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Objects;

/**
 * Adapter that forwards the platform {@link OnReceiveContentListener} callback to the app's
 * {@link ContentReceiverCallback}.
 */
public final class ContentReceiverAdapter implements OnReceiveContentListener {

    public final ContentReceiverCallback callback;

    public ContentReceiverAdapter(ContentReceiverCallback callback) {
        this.callback = callback;
    }

    /**
     * OnReceiveContentListener and ContentInfo exist only from API 31, so callers must register
     * this adapter only on such devices.
     */
    @RequiresApi(31)
    @Nullable
    @Override
    public final ContentInfo onReceiveContent(@NonNull View view, @NonNull ContentInfo payload) {
        ObjectWrapper payloadWrapped = new ObjectWrapper(new DispatchHolder(payload));
        // The stored callback must also be a ContentReceiverHandler, or this cast throws
        // ClassCastException.
        ObjectWrapper remaining = ((ContentReceiverHandler) callback).onDispatchHolder(view, payloadWrapped);
        // A null answer means the handler consumed everything, and returning null tells the
        // platform nothing is left.
        if (remaining == null) {
            return null;
        } else if (remaining == payloadWrapped) {
            // Getting the same wrapper back means nothing was consumed, so the untouched payload
            // goes back for the platform's default handling.
            return payload;
        } else {
            // Any other wrapper carries the leftover content, and requireNonNull throws if it
            // holds no data.
            return Objects.requireNonNull((ContentInfo) remaining.dispatchHolder.getData());
        }
    }
}
