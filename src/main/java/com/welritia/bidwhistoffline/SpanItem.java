package com.welritia.bidwhistoffline;

/** A full-span item of a staggered grid's span lookup (PacketReconstructor): its adapter position. */
public final class SpanItem {
    public int position;

    public SpanItem(int position) {
        this.position = position;
    }
}
