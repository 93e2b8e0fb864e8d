package com.welritia.bidwhistoffline;

/** Hears one table update: its key and its data (the tables' users, by table id). */
public interface BidCallback {
    void onCallback(String key, Object data);
}
