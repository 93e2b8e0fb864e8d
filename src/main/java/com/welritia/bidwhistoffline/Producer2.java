package com.welritia.bidwhistoffline;

/** Turns loaded bytes into the data type it names. */
public interface Producer2 {
    Class getType();

    Object fromBytes(byte[] bytes);
}
