package com.welritia.bidwhistoffline;

import java.util.ArrayList;

/** A bot's card choice in a no-trump round played uptown, and in whist (see CacheWriter.choose). */
public final class MultiTaskHolder {
    public static MultiTaskHolder instance;

    public static MultiTaskHolder getInstance() {
        if (instance == null) instance = new MultiTaskHolder();
        return instance;
    }

    public String chooseCard(int seat, ArrayList hand, boolean soloMode) {
        return CacheWriter.choose(hand, false, !GameState.getInstance().hukum.equals("N"));
    }
}
