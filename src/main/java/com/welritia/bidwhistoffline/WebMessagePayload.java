package com.welritia.bidwhistoffline;

/**
 * A message a web page posted: its text and the message ports sent with it.
 */
public class WebMessagePayload {
    public final String data;
    public final Object[] ports;

    public WebMessagePayload(String data, Object[] ports) {
        this.data = data;
        this.ports = ports;
    }

    public String getData() {
        return data;
    }
}
