package com.welritia.bidwhistoffline;

import java.util.ArrayList;

/** A bot's card choice in a no-trump round played downtown (see CacheWriter.choose). */
public final class PartnerChooser {
    public static PartnerChooser instance;

    public static PartnerChooser getInstance() {
        if (instance == null) instance = new PartnerChooser();
        return instance;
    }

    public String choosePartnerCard(int seat, ArrayList hand, boolean soloMode) {
        return CacheWriter.choose(hand, true, false);
    }
}
