package com.welritia.bidwhistoffline;

import com.database.City;

import java.util.Comparator;

/** Orders rows; kinds 6 (Bid Whist tour) and 7 (Spades tour) put a state's cities in id order. */
public final class RowComparator implements Comparator<Object> {
    public final int kind;

    public RowComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((City) a).getId(), ((City) b).getId());
    }
}
