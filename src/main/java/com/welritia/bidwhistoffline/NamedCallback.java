/*
 * Contract for an object that exposes a name and accepts an ArgumentBinder listener.
 */
package com.welritia.bidwhistoffline;

public interface NamedCallback {

    String getName();
    void setListener(ArgumentBinder listener);

}
