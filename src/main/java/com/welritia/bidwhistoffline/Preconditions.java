package com.welritia.bidwhistoffline;

/** Kotlin's class mapping as the serializer cache keys by it. */
public final class Preconditions {
    /** The Java class an input is cached under: its own. */
    public static Class<?> javaClassOf(ResultInput input) {
        return input.getClass();
    }
}
