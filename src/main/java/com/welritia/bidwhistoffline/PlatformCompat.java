/*
 * Static pass-through wrappers over Android framework calls: building WindowInsets and setting
 * each inset category, setting a view's transition visibility, turning on TLS session tickets for
 * a socket, and setting an audio capture policy. Each method forwards its arguments to a single
 * framework call without checks. Callers must keep to API levels where those framework methods
 * exist.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Insets;
import android.media.AudioAttributes;
import android.net.ssl.SSLSockets;
import android.view.View;
import android.view.WindowInsets;

import javax.net.ssl.SSLSocket;

public abstract class PlatformCompat {

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The new builder starts from the insets of the given WindowInsets rather than empty.
     */
    public static WindowInsets.Builder createWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }

    /**
     * The flag is always passed as true, so this wrapper can only turn session tickets on.
     */
    public static void setUseSessionTickets(SSLSocket sSLSocket) {
        SSLSockets.setUseSessionTickets(sSLSocket, true);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }
}
