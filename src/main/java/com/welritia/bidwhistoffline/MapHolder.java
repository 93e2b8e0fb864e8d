/*
 * Holds one HashMap created in the constructor; every value of n, including 1 and 2, leaves it as
 * a new empty map.
 */
package com.welritia.bidwhistoffline;

import java.util.HashMap;

public final class MapHolder
{
    public final HashMap map;
    
    public MapHolder(final int n) {
        switch (n) {
            default: {
                this.map = new HashMap();
                break;
            }
            case 1: {
                this.map = new HashMap();
                new HashMap();
                break;
            }
            case 2: {
                this.map = new HashMap();
                break;
            }
        }
    }
}
