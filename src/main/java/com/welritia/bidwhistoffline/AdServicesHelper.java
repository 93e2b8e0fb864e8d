/*
 * Static helpers for Android ad-services calls: one stamps a fixed ads SDK name onto a topics
 * request builder, the other registers a measurement source.
 */
package com.welritia.bidwhistoffline;

import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public abstract class AdServicesHelper {

    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder mBuilder) {
        // Returns the builder from the setter, so callers can keep chaining.
        return mBuilder.setAdsSdkName( "AppLovin");
    }

    public static void registerSource(MeasurementManager measurementManager, Uri registrationUri, Executor executor, OutcomeReceiver outcomeReceiver) {
        // A null input event makes the platform record the source as a view rather than a click.
        measurementManager.registerSource(registrationUri, null, executor, outcomeReceiver);
    }

}
