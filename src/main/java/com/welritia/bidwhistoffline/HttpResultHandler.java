package com.welritia.bidwhistoffline;

import java.io.IOException;

import io.socket.emitter.Emitter;
import okhttp3.Response;

/**
 * One HTTP request of a polling transport, as TypedDispatcher's call callbacks (StreamListener)
 * report it: its listeners hear "responseHeaders", then "data" and "success", or "error".
 */
public class HttpResultHandler extends Emitter {
    public Response response;

    public void dispatch(String event, Object... args) {
        emit(event, args);
    }

    /** The request succeeded: its body goes to the "data" listeners, then "success" is told. */
    public static void complete(HttpResultHandler handler) {
        try {
            handler.dispatch("data", handler.response.body().string());
            handler.dispatch("success");
        } catch (IOException e) {
            handler.dispatch("error", e);
        }
    }
}
