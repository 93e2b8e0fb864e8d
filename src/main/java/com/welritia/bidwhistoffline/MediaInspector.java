/*
 * Callback contract for examining media through either a MediaExtractor or a
 * MediaMetadataRetriever, each with an extra object argument.
 */
package com.welritia.bidwhistoffline;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaInspector {
    void inspectExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException;

    void inspectMetadata(MediaMetadataRetriever mediaMetadataRetriever, Object obj);
}
