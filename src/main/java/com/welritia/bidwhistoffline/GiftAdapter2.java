package com.welritia.bidwhistoffline;

/**
 * The gift screen's listener for the game connection (GiftScreen.giftAdapter): each event and its
 * message go to GiftScreen on its UI thread (GameEventTask kind 15); FINISH closes the screen.
 */
public final class GiftAdapter2 implements ButtonAction {
    public final GiftScreen screen;

    public GiftAdapter2(GiftScreen screen) {
        this.screen = screen;
    }

    @Override
    public void showText(String event, String message) {
        screen.runOnUiThread(new GameEventTask(screen, 15, message, event));
    }

    public void sendEvent(String event, String message) {
        showText(event, message);
    }
}
