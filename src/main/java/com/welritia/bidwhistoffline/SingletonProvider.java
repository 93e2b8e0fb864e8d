package com.welritia.bidwhistoffline;

import java.util.concurrent.Callable;

public final class SingletonProvider implements Callable {

    public final int kind;

    public SingletonProvider(int n) {
        this.kind = n;
    }

    @Override
    public final Object call() {
        // Kind 0, 1 and 2 select fixed singletons; any other value, including negatives, yields
        // FallbackSingleton.
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    return FallbackSingleton.INSTANCE;
                }
                return EmptySingleton.EMPTY_INSTANCE;
            }
            return AlternateSingleton.INSTANCE;
        }
        return DefaultSingleton.DEFAULT;
    }
}
