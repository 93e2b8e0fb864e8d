package com.welritia.bidwhistoffline;

import java.util.logging.Logger;

/** The WebSocket transport of engine.io (TaskRunnable2 kinds 14-17 take its socket's events). */
public abstract class SocketTransport extends BaseTransport {
    public static final Logger logger = Logger.getLogger(SocketTransport.class.getName());
}
