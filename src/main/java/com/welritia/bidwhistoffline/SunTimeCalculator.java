/*
 * Estimates sunrise and sunset around a given instant from latitude and longitude using a
 * low-precision solar position model. The results go into public fields, together with a flag that
 * tells whether the instant falls inside the computed day.
 */
package com.welritia.bidwhistoffline;

public final class SunTimeCalculator {

    public static SunTimeCalculator instance;
    public long sunset, sunrise;
    public int polarState;

    // Computes sunrise and sunset (ms since epoch) for the given position and time;
    // polarState is 0 while the sun is up and 1 otherwise.
    public void computeSunTimes(double lat, double lng, long date) {

        // days since 2000-01-01 12:00 UTC
        final float daysSinceY2k=(date - 946728000000L) / 86400000.0f;
        // Mean anomaly in radians, which advances about 0.0172 rad per day, or one full turn per
        // year.
        final float meanAnom=0.01720197f * daysSinceY2k + 6.24006f;
        // Ecliptic longitude in radians, built from the mean anomaly plus three sine correction
        // terms and two constant offsets.
        final double eclLong=meanAnom + 0.03341960161924362 * Math.sin(meanAnom) + 0.00034906598739326 * Math.sin(2.0f * meanAnom) + 5.236000106378924e-06 * Math.sin(meanAnom * 3.0f) + 1.796593063 + 3.141592653589793;
        // Longitude as a signed fraction of a day; for example, lng 90 gives -0.25.
        final double lngW = -lng / 360.0;
        // Solar transit in days since the same epoch: rounds to the nearest whole day for this
        // longitude, then adds two sine corrections.
        final double solarTransit = Math.round(daysSinceY2k - 0.0009f - lngW) + 0.0009f + lngW + 0.0053 * Math.sin(meanAnom) - 0.0069 * Math.sin(2.0 * eclLong);
        final double decl=Math.asin(Math.sin(0.4092797040939331) * Math.sin(eclLong));
        final double latRad=0.01745329238474369 * lat;
        // -0.1047 rad: sun 6 degrees below the horizon
        final double hourAngleArg=(Math.sin(-0.10471975803375244) - Math.sin(latRad) * Math.sin(decl)) / (Math.cos(latRad) * Math.cos(decl));
        // At 1 or above, the sun stays below the twilight angle all day, so both times are -1 and
        // the state is 1; at -1 or below it stays above, so the state is 0.
        if(hourAngleArg >= 1){
            polarState=1;
            sunset=sunrise=-1L;
            return;
        } else if (hourAngleArg <= -1) {
            polarState=0;
            sunset=sunrise=-1L;
            return;
        }
        // Half the span of light as a fraction of a day; for example, an argument of 0 gives acos
        // 0 / 2π = 0.25, which is six hours on each side of transit.
        final double hourAngle=(float) (Math.acos(hourAngleArg) / 6.283185307179586);
        sunset=946728000000L + Math.round(86400000 * (solarTransit + hourAngle));
        sunrise=946728000000L + Math.round(86400000 * (solarTransit - hourAngle));
        // Counts as day only when the instant lies strictly between the computed sunrise and
        // sunset.
        if(sunrise < date && sunset > date)polarState=0;
        else polarState=1;
    }
}
