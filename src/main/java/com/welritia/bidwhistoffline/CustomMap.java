/*
 * Map type that also exposes one extra object through getPayload.
 */
package com.welritia.bidwhistoffline;

import java.util.Map;

public interface CustomMap extends Map, kotlin.jvm.internal.markers.KMappedMarker {
    Object getPayload();
}
