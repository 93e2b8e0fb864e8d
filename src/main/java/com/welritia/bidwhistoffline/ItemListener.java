package com.welritia.bidwhistoffline;

import java.io.Serializable;

/** Takes one item after another into what it builds (TypedDispatcher appends each to its text). */
public interface ItemListener<T> {
    void appendText(Serializable item);
}
