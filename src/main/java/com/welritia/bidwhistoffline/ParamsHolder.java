/*
 * Plain mutable holder pairing a name with an untyped HashMap of values, with no logic.
 */
package com.welritia.bidwhistoffline;

import java.util.HashMap;

public final class ParamsHolder {

    public String name;
    public HashMap values;
}
