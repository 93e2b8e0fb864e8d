package com.welritia.bidwhistoffline;

import java.util.LinkedHashMap;

/** A TLS cipher suite by its Java name; REGISTRY holds one instance per name (DataConsumer). */
public final class CipherSuite {
    public static final LinkedHashMap REGISTRY = new LinkedHashMap();
    public final String javaName;

    public CipherSuite(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
