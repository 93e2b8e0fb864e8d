package com.welritia.bidwhistoffline;

/** Makes a new object for a pool (a pool's factory). */
public interface Producer {
    Object create();
}
