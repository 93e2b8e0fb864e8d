/*
 * A Runnable that rewires listeners when it runs. It attaches open, error and close listeners to
 * the first socket in an array, then removes a close listener and an upgrading listener from the
 * manager. The three attachments happen before the two removals.
 */
package com.welritia.bidwhistoffline;

public final class SocketBinder implements Runnable {

    /**
     * Only element 0 is used, and only when run executes, so that slot can be filled after this
     * object is built but must be set by then.
     */
    public final BaseRequest[] sockets;
    public final OpenListener openListener;
    public final ErrorListener errorListener;
    public final CloseListener firstCloseListener;
    public final PacketSender manager;
    public final CloseListener secondCloseListener;
    public final UpgradingListener upgradingListener;

    public SocketBinder(
            final BaseRequest[] sockets,
            final OpenListener openListener,
            final ErrorListener errorListener,
            final CloseListener firstCloseListener,
            final PacketSender manager,
            final CloseListener secondCloseListener,
            final UpgradingListener upgradingListener
    ) {
        this.sockets = sockets;
        this.openListener = openListener;
        this.errorListener = errorListener;
        this.firstCloseListener = firstCloseListener;
        this.manager = manager;
        this.secondCloseListener = secondCloseListener;
        this.upgradingListener = upgradingListener;
    }

    @Override
    public final void run() {
        // Event names are plain strings, so they must match the names the socket emits exactly.
        sockets[0].addListener("open", this.openListener);
        sockets[0].addListener("error", this.errorListener);
        sockets[0].addListener("close", this.firstCloseListener);
        this.manager.removeListener("close", this.secondCloseListener);
        this.manager.removeListener("upgrading", this.upgradingListener);
    }
    
}
