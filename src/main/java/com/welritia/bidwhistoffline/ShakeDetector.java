/*
 * Sensor listener that reports a shake to an ActionCallback when the acceleration magnitude
 * exceeds 2.3 times standard gravity. Both callbacks send any throwable to CrashGuard, and both
 * return at once while CrashGuard reports this object as crashing.
 */
package com.welritia.bidwhistoffline;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class ShakeDetector implements SensorEventListener {
    public ActionCallback listener;

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
        if (CrashGuard.isObjectCrashing(this)) {
            return;
        }
        try {
            // Only the non-null check runs here; accuracy changes are otherwise ignored.
            NullChecks.checkNotNullParameter(sensor, "sensor");
        } catch (Throwable th) {
            CrashGuard.handleThrowable(this, th);
        }
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (CrashGuard.isObjectCrashing(this)) {
            return;
        }
        try {
            NullChecks.checkNotNullParameter(sensorEvent, "event");
            ActionCallback actionCallback = this.listener;
            // With no listener set, the event values are not read.
            if (actionCallback != null) {
                float[] values = sensorEvent.values;
                // Acceleration in units of standard gravity; a shake is reported above 2.3 g.
                double gForce = values[0] / 9.80665F;
                double gForce2 = values[1] / 9.80665F;
                double gForce3 = values[2] / 9.80665F;
                // The magnitude is the length of the three-axis vector; readings of 0, 0 and 25
                // m/s² give about 2.55 g, which triggers the callback.
                if (Math.sqrt(gForce3 * gForce3 + (gForce2 * gForce2 + gForce * gForce)) > 2.3d) {
                    actionCallback.sendActivationEvent();
                    return;
                }
                return;
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(this, th);
        }
    }
}
