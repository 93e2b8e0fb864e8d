package com.welritia.bidwhistoffline;

/** A list differ as CallbackDispatcher2's diff kinds read it: its config's item callback. */
public final class ListDiffer {
    public final Config config;

    public ListDiffer(Object itemCallback) {
        this.config = new Config(itemCallback);
    }

    public static final class Config {
        public final Object itemCallback;

        public Config(Object itemCallback) {
            this.itemCallback = itemCallback;
        }
    }
}
