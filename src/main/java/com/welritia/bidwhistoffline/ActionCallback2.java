/*
 * Turns socket emitter events into PacketLogger calls. The action code fixed at construction
 * decides whether a call runs handleOpen, passes the first argument on as an EncodedPacket, or
 * logs the first argument as a string.
 */
package com.welritia.bidwhistoffline;

import io.socket.emitter.Emitter;

public final class ActionCallback2 implements Emitter.Listener {
    public final int action;
  public final SocketListeners target;

  public ActionCallback2(SocketListeners target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void call(Object... args) {
    PacketLogger packetLogger = target.owner;
      switch (action) {
          case 0:
              PacketLogger.handleOpen(packetLogger);
              return;
          case 1:
              PacketLogger.handlePacket(packetLogger, (EncodedPacket)args[0]);
              return;
          // Every action other than 0 or 1 logs a message. With no arguments it passes null
          // instead of reading past the array.
          default:
              packetLogger.logMessage((args.length > 0) ? (String)args[0] : null);
              return;
      }
  }
}
