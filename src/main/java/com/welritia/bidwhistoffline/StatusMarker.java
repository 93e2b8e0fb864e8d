/*
 * Annotation kept at runtime that DownloadProgress uses to tag its status value.
 */
package com.welritia.bidwhistoffline;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StatusMarker {
    public static final StatusMarkerCompanion Companion = StatusMarkerCompanion.$$INSTANCE;
}
