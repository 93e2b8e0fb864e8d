/*
 * Mutable item settings holder in which minIndex and maxIndex start at -1, while other fields keep
 * Java defaults (null or false) until set.
 */
package com.welritia.bidwhistoffline;

import java.util.HashMap;

public class ItemConfig {
    public String title;
    public String subtitle;
    public String value;
    public boolean enabled;
    public boolean visible;
    public EmptyMarker2 config;
    public int minIndex;
    public int maxIndex;
    public HashMap extras;
    public ItemOwner owner;

    public ItemConfig() {
        this.minIndex = -1;
        this.maxIndex = -1;
    }
}
