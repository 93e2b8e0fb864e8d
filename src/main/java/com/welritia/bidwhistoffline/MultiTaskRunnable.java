/*
 * Runs one of four deferred tasks chosen by kind, reading its inputs from the untyped first,
 * second, third and owner fields. Kind 0 closes a menu and may act on a menu item, kind 1 emits a
 * socket event with an optional acknowledgement, and kind 2 dispatches an animation start to a
 * view and runs a ValueAnimator. Any other kind saves a worker's progress inside a database
 * transaction and completes a future. The general constructor takes owner, first, second, third,
 * kind in that order; the four-argument one fixes kind 2 and stores the animator in owner.
 */
package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;

import java.util.Objects;
import java.util.UUID;

import org.json.JSONArray;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object owner;

    public MultiTaskRunnable(Object owner, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public MultiTaskRunnable(View out, AnimatorCompat in, InsetsBounds toSide, ValueAnimator scale) {
        this.kind = 2;
        this.first = out;
        this.second = in;
        this.third = toSide;
        this.owner = scale;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MenuHolder menuHolder = (MenuHolder) this.first;
                if (menuHolder != null) {
                    // closingMenu on the target is true only for the duration of close(false).
                    CallbackDispatcher2 stateRef = (CallbackDispatcher2) this.owner;
                    ((PlayingState) stateRef.target).closingMenu = true;
                    menuHolder.menu.close(false);
                    ((PlayingState) stateRef.target).closingMenu = false;
                }
                MenuItemImpl menuItemRef = (MenuItemImpl) this.second;
                // The item action runs only for an enabled item with a submenu, whether or not a
                // menu was closed first.
                if (menuItemRef.isEnabled() && menuItemRef.hasSubMenu()) {
                    ((MenuBuilder) this.third).performItemAction(menuItemRef, 4);
                    return;
                }
                return;
            case 1:
                // The payload is the event name followed by each argument; a null argument array
                // sends the name alone.
                JSONArray payload = new JSONArray();
                payload.put((String) this.first);
                Object[] args = (Object[]) this.second;
                if (args != null) {
                    for (Object arg : args) {
                        payload.put(arg);
                    }
                }
                io.socket.parser.Packet packet = new io.socket.parser.Packet(2, payload);
                // With an acknowledgement callback, the callback is stored under the current
                // nextAckId, the packet takes that id and the counter advances: nextAckId 5 stores
                // under 5, sets packet.id to 5 and leaves 6.
                if (((FlagsEntry) this.third) != null) {
                    PacketLogger packetLogger = (PacketLogger) this.owner;
                    Object[] formatArgs = new Object[1];
                    formatArgs[0] = Integer.valueOf(packetLogger.nextAckId);
                    PacketLogger.logger.fine(String.format("emitting packet with ack id %d", formatArgs));
                    packetLogger.acks.put(Integer.valueOf(packetLogger.nextAckId), (FlagsEntry) this.third);
                    PacketLogger idSource = (PacketLogger) this.owner;
                    int ackId = idSource.nextAckId;
                    idSource.nextAckId = ackId + 1;
                    packet.id = ackId;
                }
                // Packets are sent at once when connected; otherwise they wait in sendBuffer.
                if (((PacketLogger) this.owner).connected) {
                    ((PacketLogger) this.owner).sendPacket(packet);
                    return;
                } else {
                    ((PacketLogger) this.owner).sendBuffer.add(packet);
                    return;
                }
            case 2:
                View view = (View) this.first;
                AnimatorCompat animatorCompat = (AnimatorCompat) this.second;
                InsetsBounds animationSet2 = (InsetsBounds) this.third;
                // The start is dispatched to the view before the animator is started.
                WindowInsetsAnimationHelper.dispatchStart(view, animatorCompat, animationSet2);
                ((ValueAnimator) this.owner).start();
                return;
            default:
                FutureImpl future = (FutureImpl) this.third;
                UUID uuid = (UUID) this.first;
                String string = uuid.toString();
                WorkLogger workLogger = WorkLogger.get();
                String tagId = WorkProgressUpdater.TAG;
                Objects.toString(uuid);
                ProgressData progress = (ProgressData) this.second;
                Objects.toString(progress);
                workLogger.getClass();
                // updater.database serves as both the RoomDatabase and WorkDatabase handle, so the
                // outer transaction and the DAO calls share one database.
                WorkProgressUpdater updater = (WorkProgressUpdater) this.owner;
                RoomDatabase roomDatabase = updater.database;
                WorkDatabase workDatabase = updater.database;
                roomDatabase.beginTransaction();
                try {
                    WorkSpec workSpec = workDatabase.OooOo0o().getWorkSpec(string);
                    // A missing spec throws, but the catch below turns it into a failed future
                    // instead of letting it propagate.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is written only when the spec's state equals 2; in any other state
                    // nothing is stored and the future still completes.
                    if (workSpec.state == 2) {
                        WorkSpecProgress workSpecProgress = new WorkSpecProgress(string, progress);
                        WorkProgressDao workProgressDao = workDatabase.OooOo0O();
                        RoomDatabase progressDatabase = (WorkDatabase) workProgressDao.database;
                        progressDatabase.assertNotMainThread();
                        // Inner transaction for the insert; it ends in finally even when the
                        // insert throws.
                        progressDatabase.beginTransaction();
                        try {
                            ((EntityInsertionAdapter) workProgressDao.insertAdapter).insert(workSpecProgress);
                            progressDatabase.setTransactionSuccessful();
                        } finally {
                            progressDatabase.endTransaction();
                        }
                    } else {
                        WorkLogger.get().getClass();
                    }
                    // The future completes before the outer transaction is marked successful.
                    future.set(null);
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable error) {
                    // On failure the outer transaction is never marked successful, so
                    // endTransaction rolls it back; if setException itself throws, the transaction
                    // is ended before rethrowing.
                    try {
                        WorkLogger failureLogger = WorkLogger.get();
                        String failureTagId = WorkProgressUpdater.TAG;
                        failureLogger.getClass();
                        future.setException(error);
                    } catch (Throwable failure) {
                        workDatabase.endTransaction();
                        throw failure;
                    }
                }
                workDatabase.endTransaction();
                return;
        }
    }
}
