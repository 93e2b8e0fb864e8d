/*
 * Fills the static providers collection once, at class initialization, with a single
 * DefaultProvider collected through SequenceUtils.
 */
package com.welritia.bidwhistoffline;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ProviderRegistry {

    static {
        Iterator iterator;

        try {
            iterator = Arrays.asList(new Provider2[]{new DefaultProvider()}).iterator();
        } catch (Throwable e) {
            // Any failure while building the iterator becomes a ServiceConfigurationError, so
            // initialization of ProviderRegistry fails.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }

        providers = (Collection) SequenceUtils.toList(SequenceUtils.asSequence(iterator));
    }

    public static final Collection providers;
}
