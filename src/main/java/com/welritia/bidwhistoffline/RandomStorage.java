package com.welritia.bidwhistoffline;

import java.util.Random;

public final class RandomStorage extends ThreadLocalBase {

    /**
     * Holds the Random instance returned by this class.
     */
    public final ThreadLocalSlot randomSlot = new ThreadLocalSlot(2);

    /**
     * Returns the Random instance stored in this class.
     *
     * @return The Random instance stored in this class.
     */
    @Override
    public Random getRandom() {
        // The slot value is checked before the cast. A value that is not a Random makes the cast
        // throw ClassCastException.
        Object obj = this.randomSlot.get();
        NullChecks.checkNotNull(obj, "implStorage.get()");

        return (Random) obj;
    }
}
