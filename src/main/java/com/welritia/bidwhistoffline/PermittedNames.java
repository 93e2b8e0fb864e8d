/*
 * Set built once, when the class loads, from FactoryHolder.instance.getWebViewFeatures().
 */
package com.welritia.bidwhistoffline;

import java.util.Arrays;
import java.util.HashSet;

public abstract class PermittedNames {
    public static final HashSet permittedNames = new HashSet(Arrays.asList(FactoryHolder.instance.getWebViewFeatures()));
}
