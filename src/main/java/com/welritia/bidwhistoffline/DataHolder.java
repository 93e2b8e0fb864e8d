package com.welritia.bidwhistoffline;

import androidx.lifecycle.MutableLiveData;

/**
 * A LiveData whose posted value waits in pendingData (NOT_SET when none) until TaskRunnable4's
 * kind 12 sets it on the main thread.
 */
public class DataHolder extends MutableLiveData {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
}
