/*
 * Static lookup table, filled once when the class loads, for switching on Proxy.Type.
 */
package com.welritia.bidwhistoffline;

import java.net.Proxy;

// Maps Proxy.Type ordinals to switch case numbers.
public abstract class ProxyTypeSwitchMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        // Sized by the enum's value count; SOCKS, and any other type not set here, keeps the
        // default 0.
        int[] is = new int[Proxy.Type.values().length];
        is[Proxy.Type.DIRECT.ordinal()] = 1;
        is[Proxy.Type.HTTP.ordinal()] = 2;
        $SwitchMap$java$net$Proxy$Type = is;
    }
}
