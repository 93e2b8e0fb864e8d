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

    // A message whose payload is an array buffer
    public byte[] arrayBuffer;

    public WebMessagePayload(byte[] arrayBuffer, Object[] ports) {
        this((String) null, ports);
        this.arrayBuffer = arrayBuffer;
    }
}
