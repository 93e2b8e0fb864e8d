package com.welritia.bidwhistoffline;

// Combines Comparable (ordering) with Runnable (the actual work).
public interface OrderedTask extends Comparable, Runnable {

}
