package com.welritia.bidwhistoffline;

/** UiHandler under the other name its callers use (delayed tasks on the main thread). */
public abstract class TaskScheduler extends UiHandler {
}
