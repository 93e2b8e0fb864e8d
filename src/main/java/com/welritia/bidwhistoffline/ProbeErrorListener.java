/*
 * Listens for a failed transport probe. It wraps the first event argument in an SdkException, runs
 * the callback, logs at FINE, and re-emits the error as an upgradeError event on the packet
 * sender.
 */
package com.welritia.bidwhistoffline;

import io.socket.emitter.Emitter;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ProbeErrorListener implements Emitter.Listener {
    public final BaseRequest[] requests;
    public final ProbeCallback callback;
    public final String transportName;
    public final PacketSender emitter;

    public ProbeErrorListener(BaseRequest[] requests,
                              ProbeCallback callback,
                              String transportName,
                              PacketSender emitter) {
        this.requests = requests;
        this.callback = callback;
        this.transportName = transportName;
        this.emitter = emitter;
    }

    @Override
    public final void call(Object... args) {
        // Only args[0] is read, so an empty args array throws ArrayIndexOutOfBoundsException.
        Object raw = args[0];
        SdkException cause;
        // An Exception becomes the cause and a String is appended to the message. Any other value,
        // null included, yields the bare message.
        if (raw instanceof Exception) {
            cause = new SdkException("probe error", (Exception) raw);
        } else if (raw instanceof String) {
            cause = new SdkException("probe error: " + raw);
        } else {
            cause = new SdkException("probe error");
        }
        String errorMsg = requests[0].mStatusMessage;

        callback.call();
        Logger logger = PacketSender.logger;
        // Checking the level first skips building the formatted string when FINE logging is off.
        if (logger.isLoggable(Level.FINE)) {
            logger.fine(String.format(
                    "probe transport \"%s\" failed because of error: %s",
                    transportName, raw));
        }

        Object[] eventArgs = { cause };
        emitter.emit("upgradeError", eventArgs);
    }
}
