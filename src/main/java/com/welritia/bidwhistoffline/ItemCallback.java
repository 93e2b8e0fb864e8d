package com.welritia.bidwhistoffline;

/** State, level and skip reports of a playing source (CallbackDispatcher2 takes them and does nothing). */
public interface ItemCallback {
    void onStateChanged(int state);

    void onLevelChanged(int index, float level);

    void onSkip(int count);
}
