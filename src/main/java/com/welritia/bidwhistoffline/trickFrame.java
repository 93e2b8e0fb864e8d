package com.welritia.bidwhistoffline;

/** Handles the failure a stream read ended with and gives the result to carry on with. */
public interface trickFrame {
    Object invoke2(DataBindingException failure);
}
