/*
 * Static bridges between framework WebView messaging and settings calls and the compat types
 * CompatWebMessage and MessagePortHolder. Most methods forward a single call. fromWebMessage wraps
 * each framework port in a fresh holder. toWebMessage unwraps holders, converting boundary ports
 * through ConverterHolder's converter only when no framework port is cached, and stores the result
 * in the holder. Port callbacks wrap the PortMessageCallback in MessageCallbackAdapter, with 0 for
 * the overload without a handler and 1 for the one with a handler.
 */
package com.welritia.bidwhistoffline;

import android.net.Uri;
import android.os.Handler;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebResourceError;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public abstract class WebViewCompat {
    public static void postVisualStateCallbackCompat(@NonNull WebView webView, long j, @NonNull MarkerInterface markerInterface) {
        // VisualStateCallbackStub hands the request id j back through markerInterface.onComplete.
        webView.postVisualStateCallback(j, new VisualStateCallbackStub(markerInterface));
    }

    public static void closePortCompat(@NonNull WebMessagePort webMessagePort) {
        webMessagePort.close();
    }

    @NonNull
    public static WebMessage toWebMessage(@NonNull CompatWebMessage message) {
        String data = message.getData();
        MessagePortHolder[] holders = message.ports;
        WebMessagePort[] ports;
        // A null port array stays null in the WebMessage; an empty array gives an empty port
        // array.
        if (holders == null) {
            ports = null;
        } else {
            int length = holders.length;
            ports = new WebMessagePort[length];
            for (int i = 0; i < length; i++) {
                MessagePortHolder holder = holders[i];
                // Convert the boundary port to a framework port on first use
                if ((WebMessagePort) holder.frameworkPort == null) {
                    CompatConverter converter = ConverterHolder.instance;
                    // Proxy.getInvocationHandler throws IllegalArgumentException unless
                    // boundaryInterface is a proxy instance, and NullPointerException if it is
                    // null.
                    InvocationHandler invocationHandler = Proxy.getInvocationHandler((WebMessagePortBoundaryInterface) holder.boundaryInterface);
                    holder.frameworkPort = (WebMessagePort) ((WebkitToCompatConverterBoundaryInterface) converter.impl)
                            .convertWebMessagePort(invocationHandler);
                }
                // Order is kept: ports[i] comes from holders[i].
                ports[i] = (WebMessagePort) holder.frameworkPort;
            }
        }
        return new WebMessage(data, ports);
    }

    @NonNull
    public static WebMessagePort[] createWebMessageChannelCompat(@NonNull WebView webView) {
        // Returns the two ports of a new channel; one end is usually kept and the other is sent in
        // a message.
        return webView.createWebMessageChannel();
    }

    @NonNull
    public static CompatWebMessage fromWebMessage(@NonNull WebMessage webMessage) {
        String data = webMessage.getData();
        WebMessagePort[] ports = webMessage.getPorts();
        MessagePortHolder[] holders;
        if (ports == null) {
            holders = null;
        } else {
            // Each holder is new and has only frameworkPort set, so toWebMessage needs no
            // conversion for it.
            holders = new MessagePortHolder[ports.length];
            for (int i = 0; i < ports.length; i++) {
                WebMessagePort port = ports[i];
                MessagePortHolder holder = new MessagePortHolder();
                holder.frameworkPort = port;
                holders[i] = holder;
            }
        }
        return new CompatWebMessage(data, holders);
    }

    public static int getErrorCodeCompat(@NonNull WebResourceError webResourceError) {
        return webResourceError.getErrorCode();
    }

    @NonNull
    public static CharSequence getErrorDescriptionCompat(@NonNull WebResourceError webResourceError) {
        return webResourceError.getDescription();
    }

    public static boolean getOffscreenPreRasterCompat(@NonNull WebSettings webSettings) {
        return webSettings.getOffscreenPreRaster();
    }

    public static void postMessageCompat(@NonNull WebMessagePort webMessagePort, @NonNull WebMessage webMessage) {
        webMessagePort.postMessage(webMessage);
    }

    public static void postWebMessageCompat(@NonNull WebView webView, @NonNull WebMessage webMessage, @NonNull Uri uri) {
        // uri is the target origin the message is posted to.
        webView.postWebMessage(webMessage, uri);
    }

    public static void setOffscreenPreRasterCompat(@NonNull WebSettings webSettings, boolean z) {
        webSettings.setOffscreenPreRaster(z);
    }

    public static void setWebMessageCallbackCompat(@NonNull WebMessagePort webMessagePort, @NonNull PortMessageCallback callback) {
        // Mode 0 marks the adapter used without a handler.
        webMessagePort.setWebMessageCallback(new MessageCallbackAdapter(callback, 0));
    }

    public static void setWebMessageCallbackWithHandler(@NonNull WebMessagePort webMessagePort, @NonNull PortMessageCallback callback, @Nullable Handler handler) {
        // Mode 1 marks the adapter used with the handler overload.
        webMessagePort.setWebMessageCallback(new MessageCallbackAdapter(callback, 1), handler);
    }
}
