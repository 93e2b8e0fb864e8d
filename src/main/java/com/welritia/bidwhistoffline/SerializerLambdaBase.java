package com.welritia.bidwhistoffline;

import kotlin.jvm.internal.Lambda;

/** A Kotlin lambda class of the app's copied library code, with its arity. */
public abstract class SerializerLambdaBase extends Lambda {
    public SerializerLambdaBase(int arity) {
        super(arity);
    }
}
