package com.welritia.bidwhistoffline;

/** Builds an immutable copy of what it holds (DispatchHolder: the dealt hands). */
public interface ImageCallback {
    Object buildSnapshot();
}
