package com.welritia.bidwhistoffline;

/**
 * A screen that hears the game connection's events (GameConnection.listeners): the event name
 * and the message.
 */
public interface ButtonAction<T> {
    void showText(String event, String message);
}
