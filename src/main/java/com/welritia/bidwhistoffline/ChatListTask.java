package com.welritia.bidwhistoffline;

/**
 * Scrolls the chat screen's message list to its last message; posted to the list after it gets a
 * new adapter (kind 0 when the screen opens, kind 1 when a message arrives).
 */
public final class ChatListTask implements Runnable {
    public final ChatScreen screen;
    public final int kind;

    public ChatListTask(ChatScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        screen.chatList.setSelection(screen.chatList.getCount() - 1);
    }
}
