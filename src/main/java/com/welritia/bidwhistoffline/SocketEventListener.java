/*
 * Turns low-level socket callbacks into engine events, with kind choosing the role. Kind 0
 * re-emits transport, 1 decodes incoming frames, 2 and 3 time ping and pong, 4 logs and forwards
 * errors, and any other kind handles close and may reconnect. For kind 1, a text frame becomes an
 * EncodedPacket. Binary-type packets 5 and 6 are parked in the parser's reconstructor until all
 * their byte[] attachments arrive. Finished packets are emitted as packet on the engine held by
 * the parser's listener. Text and binary frames share the reconstructor, so they must arrive
 * header first, then exactly attachments buffers.
 */
package com.welritia.bidwhistoffline;

import io.socket.emitter.Emitter;
import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONTokener;

public final class SocketEventListener implements Emitter.Listener {
    public final int kind;
    public final SocketEngine engine;

    public SocketEventListener(SocketEngine engine, int kind) {
        this.kind = kind;
        this.engine = engine;
    }

    @Override
    public final void call(Object... args) {
        SocketEngine engine = this.engine;
        switch (kind) {
            case 4: {
                final Object[] objects = new Object[1];
                // args[0] must be an Exception. It is logged at FINE and then forwarded as the
                // single error argument.
                Exception error = (Exception) args[0];
                objects[0] = error;
                SocketEngine.logger.log(Level.FINE, "error", error);
                engine.emitEvent("error", objects);
                break;
            }
            case 3: {
                // The pong value is the helper's result minus lastPingTime in epoch milliseconds.
                // It is 0 when no ping has been recorded yet.
                engine.emitEvent("pong", engine.lastPingTime != null ? com.facebook.Oooo0OO.OooO00o() - engine.lastPingTime.getTime() : 0L);
                break;
            }
            case 2: {
                // The ping time is stored before emitting, so the next pong can measure from it.
                engine.lastPingTime = new Date();
                engine.emitEvent("ping");
                break;
            }
            case 1: {
                // Kind 1 receives either a text frame or a byte[] attachment. Objects of any other
                // type pass both checks below and are ignored.
                Object object = (Object) args[0];
                String str;

                if ((object instanceof String)) {
                    str = (String) object;
                    ApiResponseHandler responseHandler = engine.parser;
                    int i = 0;
                    int length = str.length();
                    // The first char gives the type through getNumericValue. A letter yields 10 or
                    // more and fails the 0 to 6 check, becoming a type 4 error packet. An empty
                    // string throws here, since charAt(0) is read before any length check.
                    int type = Character.getNumericValue(str.charAt(0));
                    EncodedPacket packet = new EncodedPacket(type);

                    decode:
                    {
                        if (type >= 0 && type <= 6) {
                            // binary packet types carry an attachment count before '-'
                            if (5 == type || 6 == type) {
                                // Types 5 and 6 need a '-' in the string and more than one char.
                                // Otherwise the result is a type 4 error packet.
                                if (!str.contains("-") || length <= 1) {
                                    packet = new EncodedPacket(4, "parser error");
                                    break decode;
                                }
                                StringBuilder builder = new StringBuilder();
                                // Collects the chars between the type and the first '-' as the
                                // attachment count. For example, 51-[...] gives attachments 1 and
                                // leaves i on the '-'.
                                while (true) {
                                    i++;
                                    if (str.charAt(i) == '-') {
                                        break;
                                    }
                                    builder.append(str.charAt(i));
                                }
                                packet.attachments = Integer.parseInt(builder.toString());
                            }
                            int namespaceStart = i + 1;
                            // A '/' right after the header starts a namespace, read up to but not
                            // including the next ',' or to the end. For example, 2/chat,[...]
                            // gives /chat and leaves i on the ','. Without a '/', the namespace is
                            // '/'.
                            if (length > namespaceStart && '/' == str.charAt(namespaceStart)) {
                                StringBuilder builder = new StringBuilder();
                                int pos;
                                while (true) {
                                    pos = i + 1;
                                    char c = str.charAt(pos);
                                    if (',' == c) {
                                        break;
                                    }
                                    builder.append(c);
                                    i += 2;
                                    if (i == length) {
                                        break;
                                    }
                                    i = pos;
                                }
                                packet.namespace = builder.toString();
                                i = pos;
                            } else {
                                packet.namespace = "/";
                            }
                            int idStart = i + 1;
                            // Digits right after the namespace form the ack id. For example,
                            // 21[...] gives id 1 and leaves i on the '1'. getNumericValue also
                            // accepts letters, so a run like 2ab is collected, and parseInt then
                            // fails into the error packet.
                            if (length > idStart && Character.getNumericValue(str.charAt(idStart)) > -1) {
                                StringBuilder builder = new StringBuilder();
                                while (true) {
                                    int pos = i + 1;
                                    char c = str.charAt(pos);
                                    if (Character.getNumericValue(c) >= 0) {
                                        builder.append(c);
                                        i += 2;
                                        if (i != length) {
                                            i = pos;
                                            continue;
                                        }
                                        i = pos;
                                    }
                                    try {
                                        packet.id = Integer.parseInt(builder.toString());
                                        break;
                                    } catch (NumberFormatException e) {
                                        packet = new EncodedPacket(4, "parser error");
                                        break decode;
                                    }
                                }
                            }
                            int dataStart = i + 1;
                            if (length > dataStart) {
                                try {
                                    str.charAt(dataStart);
                                    // The rest is read as one JSON value by JSONTokener.nextValue.
                                    // Bad JSON logs a warning and yields a type 4 error packet.
                                    packet.data = new JSONTokener(str.substring(dataStart)).nextValue();
                                } catch (JSONException e) {
                                    PacketParser.logger.log(Level.WARNING,
                                            "An error occured while retrieving data from JSONTokener", e);
                                    packet = new EncodedPacket(4, "parser error");
                                    break decode;
                                }
                            }
                            Logger logger = PacketParser.logger;
                            if (logger.isLoggable(Level.FINE)) {
                                logger.fine("decoded " + str + " as " + packet);
                            }
                        } else {
                            packet = new EncodedPacket(4, "parser error");
                        }
                    }

                    int packetType = packet.type;
                    // Non-binary packets are emitted right away. Binary ones start a new
                    // reconstructor holding the header and an empty buffer list, replacing any
                    // unfinished one.
                    if (5 != packetType && 6 != packetType) {
                        DispatchHolder dispatchHolder = (DispatchHolder) responseHandler.listener;
                        if (dispatchHolder != null) {
                            Object[] packetArgs = {packet};
                            ((SocketEngine) dispatchHolder.engine).emit("packet", packetArgs);
                        }
                    } else {
                        MultiTaskHolder buffering = new MultiTaskHolder();
                        buffering.primary = packet;
                        buffering.secondary = new ArrayList<>();
                        responseHandler.reconstructor = buffering;
                        // A binary packet that declares zero attachments needs no buffers and is
                        // emitted at once.
                        if (((EncodedPacket) buffering.primary).attachments == 0) {
                            DispatchHolder dispatchHolder = (DispatchHolder) responseHandler.listener;
                            if (dispatchHolder != null) {
                                Object[] packetArgs = {packet};
                                ((SocketEngine) dispatchHolder.engine).emit("packet", packetArgs);
                            }
                        }
                    }
                    break;
                }


                if (object instanceof byte[]) {
                    byte[] binary = (byte[]) object;
                    ApiResponseHandler responseHandler = engine.parser;
                    MultiTaskHolder buffering = (MultiTaskHolder) responseHandler.reconstructor;
                    // A binary frame with no header pending throws RuntimeException out of call.
                    if (buffering == null) {
                        throw new RuntimeException("got binary data when not reconstructing a packet");
                    } else {
                        ((ArrayList) buffering.secondary).add(binary);
                        int size = ((ArrayList) buffering.secondary).size();
                        EncodedPacket packet = (EncodedPacket) buffering.primary;
                        // The packet is rebuilt only when the buffer count equals attachments. For
                        // example, with attachments 2 the first buffer returns quietly and the
                        // second emits the packet.
                        if (size == packet.attachments) {
                            ArrayList buffers = (ArrayList) buffering.secondary;
                            byte[][] binaryData = (byte[][]) buffers.toArray(new byte[buffers.size()][]);
                            packet.data = BinaryPacketUtil.reconstructPacket(packet.data, binaryData);
                            // attachments -1 marks the packet as rebuilt. The buffer state is
                            // reset here before the reconstructor itself is cleared below.
                            packet.attachments = -1;
                            buffering.primary = null;
                            buffering.secondary = new ArrayList<>();
                        } else {
                            packet = null;
                        }

                        if (packet != null) {
                            responseHandler.reconstructor = null;
                            DispatchHolder dispatchHolder = (DispatchHolder) responseHandler.listener;
                            if (dispatchHolder != null) {
                                Object[] packetArgs = {packet};
                                ((SocketEngine) dispatchHolder.engine).emit("packet", packetArgs);
                            }
                        }
                    }
                }


                break;
            }
            default: {
                // args[0] is the close reason and must be a String, or the cast throws.
                final Object[] b = new Object[]{(String) args[0]};
                SocketEngine.logger.fine("onclose");
                // Cleanup runs first, and the backoff attempts and readyState are reset before
                // close is emitted, so close listeners see the reset state.
                engine.cleanup();
                engine.backoff.attempts = 0;
                engine.readyState = 1;
                engine.emit("close", b);
                // Reconnect happens only when reconnection is enabled and skipReconnect is not
                // set.
                if (engine.reconnection && !engine.skipReconnect) {
                    engine.reconnect();
                }
                break;
            }

            case 0: {
                // Placed after the default but still matched by value, so kind 0 re-emits the
                // transport arguments unchanged.
                engine.emit("transport", args);
                break;
            }

        }

    }
}
