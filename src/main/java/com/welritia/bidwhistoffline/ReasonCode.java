/*
 * Annotation kept at runtime that tags int values as reason codes, as on DownloadError's reason
 * field.
 */
package com.welritia.bidwhistoffline;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ReasonCode {
    public static final ReasonCodeCompanion Companion = ReasonCodeCompanion.$$INSTANCE;
}
