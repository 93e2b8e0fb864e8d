package com.welritia.bidwhistoffline;

/** The background-work logger (WorkManager's): tags get a "WM-" prefix and fit Android's 23 chars. */
public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public static String tagWithPrefix(String tag) {
        return "WM-" + (tag.length() >= 20 ? tag.substring(0, 20) : tag);
    }
}
