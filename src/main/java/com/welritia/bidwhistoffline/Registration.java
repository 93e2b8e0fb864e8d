package com.welritia.bidwhistoffline;

/** One registered decoder: the data class it reads (observed) and the resource class it makes (handled). */
public final class Registration {
    public final Class<?> observed;
    public final Class<?> handled;

    public Registration(Class<?> observed, Class<?> handled) {
        this.observed = observed;
        this.handled = handled;
    }
}
