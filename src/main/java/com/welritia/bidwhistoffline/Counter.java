/*
 * Abstract holder of an int count and some data; increment adds one through the abstract getter
 * and setter.
 */
package com.welritia.bidwhistoffline;

public abstract class Counter {
    public static void increment(Counter counter) {
        counter.setCount((counter.getCount() + 1));
    }

    public abstract Object getData();

    public abstract void setCount(int i);

    public abstract int getCount();

}
