/*
 * Pairs a task kind with two untyped operands, so one Runnable type can carry many unrelated
 * deferred actions: socket.io transport events, worker and foreground-work steps, billing
 * fallbacks, executor chaining and signal delivery. run switches on kind and casts target and
 * argument to the types that branch expects. A caller must therefore pair each kind with operands
 * of exactly those types, or a ClassCastException is thrown. Branches share no state; each run
 * acts only on the two objects it was given.
 */
package com.welritia.bidwhistoffline;

import io.socket.emitter.Emitter;
import io.socket.engineio.client.Socket;
import io.socket.engineio.parser.Packet;
import io.socket.engineio.parser.Parser;
import android.app.Activity;
import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.Worker;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.internal.play_billing.zza;

import java.util.Collections;
import java.util.HashMap;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import okio.ByteString;

// Runs one of several deferred tasks, chosen by kind, on target and argument.
public final class TaskRunnable2 implements Runnable {

    /**
     * Selects the branch in run: each value from 0 to 24 has its own case, and any other value
     * falls to the default billing branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Stores queue as target and owner as argument.
     */
    public TaskRunnable2(int kind, Object queue, Object owner) {
        this.kind = kind;
        this.target = queue;
        this.argument = owner;
    }

    /**
     * Takes argument first and ignores the boolean; it fills the same three fields as the other
     * constructor, so the two differ only in parameter order.
     */
    public TaskRunnable2(Object argument, int kind, Object queue, boolean ignored) {
        this.kind = kind;
        this.argument = argument;
        this.target = queue;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Object[] args = (Object[]) this.argument;
                Exception error = null;
                // Only an Exception in the first slot becomes the cause; an empty array or a value
                // of another type leaves the cause null.
                if (args.length > 0 && args[0] instanceof Exception) {
                    error = (Exception) args[0];
                }
                EventBus emitter = ((CallbackDispatcher4) this.target).target;
                Logger log = Logger.getLogger(io.socket.engineio.client.transports.PollingXHR.class.getName());
                emitter.emit("error", new SdkException("xhr poll error", error));
                break;
            case 1:
                try {
                    ((PriorityHolder) this.target).getClass();
                    // Any failure in changing the priority is swallowed, so the runnable below
                    // still runs on this thread.
                    android.os.Process.setThreadPriority(10);
                } catch (Throwable throwable) {
                }
                ((Runnable) this.argument).run();
                break;
            case 2:
                ((CallbackDispatcher5) this.argument).accept(this.target);
                break;
            case 3:
                ((QueueOwner) this.target).resumeWith(this.argument);
                break;
            case 4:
                ((ActivityHost) this.target).helper.attach((Activity) this.argument);
                break;
            case 5:
                // The finally block schedules the next queued task under the executor's lock even
                // when this task throws, so one failing task does not stall the chain.
                try {
                    ((Runnable) this.target).run();
                } finally {
                    synchronized (((SerialExecutor) this.argument).lock) {
                        ((SerialExecutor) this.argument).scheduleNext();
                    }
                }
                break;
            case 6:
                ProgressTickListener listener = (ProgressTickListener) this.target;
                HashMap map = (HashMap) listener.signals;
                // A non-empty map wins even when an error message is set; for example, a map
                // holding key a with string value b is delivered as {"a":"b"}. An empty map with
                // no message reports an empty string as success, and an empty map with a message
                // reports failure with that message.
                if (map.size() > 0) {
                    ((SignalsCallback) this.argument).onSignalsCollected(new JSONObject(map).toString());
                } else if ((String) listener.errorMessage == null) {
                    ((SignalsCallback) this.argument).onSignalsCollected("");
                } else {
                    ((SignalsCallback) this.argument).onSignalsCollectionFailed((String) listener.errorMessage);
                }
                break;
            case 7:
                Socket emitter6 = (Socket) this.target;
                emitter6.getClass();
                emitter6.send((String) this.argument, null);
                break;
            case 8:
                Socket emitter5 = (Socket) this.target;
                emitter5.getClass();
                emitter5.send((byte[]) this.argument, null);
                break;
            case 9:
                // Only listeners[0] is used; that same listener is registered once for upgrade and
                // once for upgradeError.
                Emitter.Listener[] listeners = (Emitter.Listener[]) this.target;
                Socket emitter4 = (Socket) this.argument;
                emitter4.once("upgrade", listeners[0]);
                emitter4.once("upgradeError", listeners[0]);
                break;
            case 10:
                FlagsEntry entry = (FlagsEntry) this.target;
                boolean[] acked = entry.flags;
                // flags[0] guards the ack, so it is sent at most once per entry even if this task
                // runs again.
                if (!acked[0]) {
                    acked[0] = true;
                    Logger fineLog = Logger.getLogger(io.socket.client.Socket.class.getName());
                    if (fineLog.isLoggable(Level.FINE)) {
                        Object[] payload = (Object[]) this.argument;
                        // Logged only at FINE level; an empty payload is logged as null.
                        fineLog.fine(String.format("sending ack %s", payload.length != 0 ? payload : null));
                    }
                    JSONArray arr = new JSONArray();
                    for (Object item : (Object[]) this.argument) {
                        arr.put(item);
                    }
                    io.socket.parser.Packet ackPacket = new io.socket.parser.Packet(3, arr);
                    ackPacket.id = entry.count;
                    entry.owner.send(ackPacket);
                    break;
                }
                break;
            case 11:
                WorkSpec pendingTask = null;
                ItemRegistry registry = ((ForegroundIntentFactory) this.target).owner.registry;
                // The spec lookup holds the registry lock, which is released before mapLock is
                // taken below, so the two locks are never held together here.
                synchronized (registry.lock) {
                    ItemEntry item = registry.find((String) this.argument);
                    pendingTask = item == null ? null : item.workSpec;
                }
                // Nothing happens when the id is unknown or when the spec's isEnabled returns
                // false.
                if (pendingTask != null && pendingTask.isEnabled()) {
                    // Both maps use the same ResultUnwrapper.keyOf key, so entries and sharedItems
                    // stay paired per spec.
                    synchronized (((ForegroundIntentFactory) this.target).mapLock) {
                        ((ForegroundIntentFactory) this.target).entries.put(ResultUnwrapper.keyOf(pendingTask), pendingTask);
                        WorkerEntry entry1 = ItemWrapperFactory.create(((ForegroundIntentFactory) this.target).context, pendingTask, ((MainThreadScheduler) ((ForegroundIntentFactory) this.target).scheduler).dispatcher, (ForegroundIntentFactory) this.target);
                        ((ForegroundIntentFactory) this.target).sharedItems.put(ResultUnwrapper.keyOf(pendingTask), entry1);
                    }
                }
                break;
            // The task is flagged cancelled before it is removed from the queue, so code still
            // holding it sees the flag.
            case 12:
                ((PrioritizedTask) this.argument).cancelled = true;
                ((DelayedTaskScheduler) this.target).queue.remove((PrioritizedTask) this.argument);
                break;
            case 13:
                BaseTransport baseTransport = (BaseTransport) this.target;
                // Any readyState other than 2 throws before packets are touched; an
                // InvalidInputException from onExecute is rethrown unchecked.
                if (baseTransport.readyState != 2) {
                    throw new RuntimeException("Transport not open");
                }
                try {
                    baseTransport.onExecute((Packet[]) this.argument);
                    break;
                } catch (InvalidInputException ex) {
                    throw new RuntimeException(ex);
                }
            case 14:
                Object[] headers = new Object[]{(TreeMap) this.argument};
                SocketTransport transport = (SocketTransport) ((DispatchingCallback) this.target).target;
                // Listeners see responseHeaders before readyState becomes 2 and opened is set;
                // open is emitted only after both fields change.
                transport.emit("responseHeaders", headers);
                transport.readyState = 2;
                transport.opened = true;
                transport.emit("open");
                break;
            case 15:
                Logger socketLog = SocketTransport.logger;
                ((SocketTransport) ((DispatchingCallback) this.target).target).getClass();
                ((SocketTransport) ((DispatchingCallback) this.target).target).emit("packet", Parser.decodePacket((String) this.argument, false));
                break;
            case 16:
                Object[] textPayload = new Object[1];
                // Binary frames are copied to a byte array, decoded, and emitted inside a
                // one-element array.
                byte[] bytes = ((ByteString) this.argument).toByteArray();
                Logger binaryLog = SocketTransport.logger;
                ((SocketTransport) ((DispatchingCallback) this.target).target).getClass();
                textPayload[0] = Parser.decodePacket(bytes);
                ((SocketTransport) ((DispatchingCallback) this.target).target).emit("packet", textPayload);
                break;
            case 17:
                // The websocket failure becomes the cause of an SdkException.
                Logger errLog = SocketTransport.logger;
                ((SocketTransport) ((DispatchingCallback) this.target).target).getClass();
                ((SocketTransport) ((DispatchingCallback) this.target).target).emit("error", new SdkException("websocket error", (Exception) this.argument));
                break;
            case 18:
                // Skipped when completer.value is already an ActivityHelper; otherwise get waits
                // for the foreground-info future and blocks this thread until it completes.
                if (!(((WorkerRunner) this.target).completer.value instanceof ActivityHelper)) {
                    try {
                        ForegroundInfo info = (ForegroundInfo) ((FutureImpl) this.argument).get();
                        if (info == null) {
                            // A null ForegroundInfo is turned into an exception, which the catch
                            // below routes to the completer like any other failure.
                            throw new IllegalStateException("Worker was marked important (" + ((WorkerRunner) this.target).workSpec.workerClassName + ") but did not provide ForegroundInfo");
                        }
                        WorkLogger typeAdapters = WorkLogger.get();
                        String workerClassName = ((WorkerRunner) this.target).workSpec.workerClassName;
                        typeAdapters.getClass();
                        WorkerRunner outer = (WorkerRunner) this.target;
                        FutureImpl completer = outer.completer;
                        WorkManagerHolder holder = outer.holder;
                        Context context = outer.context;
                        UUID requestId = outer.request.getId();
                        holder.getClass();
                        // A fresh future is completed by ForegroundStartTask on the holder's task
                        // executor, and completer is chained to it, so completer finishes only
                        // when that task does.
                        FutureImpl future = new FutureImpl();
                        ForegroundStartTask exec = new ForegroundStartTask(holder, future, requestId, info, context);
                        holder.taskExecutor.execute(exec);
                        completer.setFuture(future);
                    } catch (Throwable completing) {
                        ((WorkerRunner) this.target).completer.setException(completing);
                    }
                }
                break;
            case 19:
                FutureImpl target = (FutureImpl) this.argument;
                try {
                    // Any throwable from getForegroundInfo becomes the future's failure instead of
                    // escaping run.
                    target.set(((Worker) this.target).getForegroundInfo());
                } catch (Throwable throwable) {
                    target.setException(throwable);
                }
                break;
            case 20:
                // Uses the same guard as kind 18. get blocks until the earlier future finishes,
                // and only then is startWork called; any failure, including one from get, is set
                // on completer.
                if (!(((ItemEntry) this.target).completer.value instanceof ActivityHelper)) {
                    try {
                        ((FutureImpl) this.argument).get();
                        WorkLogger typeAdapters = WorkLogger.get();
                        String workerClassName = ((ItemEntry) this.target).workSpec.workerClassName;
                        typeAdapters.getClass();
                        ((ItemEntry) this.target).completer.setFuture(((ItemEntry) this.target).worker.startWork());
                    } catch (Throwable completing) {
                        ((ItemEntry) this.target).completer.setException(completing);
                    }
                }
                break;
            // Logs 24 and 8 with the default result, then answers the listener with that result
            // and a null list.
            case 21:
                ((BillingBroadcaster) this.argument).logEvent(24, 8, PurchaseConstants.defaultResult);
                ((SkuDetailsResponseListener) this.target).onSkuDetailsResponse(PurchaseConstants.defaultResult, null);
                break;
            // Works like kind 21 but logs 24 and 9 and answers with an empty list instead of null.
            case 22:
                ((BillingBroadcaster) this.argument).getClass();
                ((BillingBroadcaster) this.argument).logEvent(24, 9, PurchaseConstants.defaultResult);
                ((PurchasesResponseListener) this.target).onQueryPurchasesResponse(PurchaseConstants.defaultResult, Collections.emptyList());
                break;
            case 23:
                // Only a future that is still running is cancelled, with interruption; the target
                // fallback runs only in that case and only when target is not null.
                if (!((Future) this.argument).isDone() && !((Future) this.argument).isCancelled()) {
                    ((Future) this.argument).cancel(true);
                    zza.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    if (((Runnable) this.target) != null) {
                        ((Runnable) this.target).run();
                    }
                }
                break;
            case 24:
                BillingBroadcaster bc24 = (BillingBroadcaster) this.argument;
                BillingResult br24 = (BillingResult) this.target;
                // With no listener set, the result is only logged, not delivered.
                if (bc24.holder.listener != null) {
                    bc24.holder.listener.onPurchasesUpdated(br24, null);
                } else {
                    zza.zzk("BillingClient", "No valid listener is set in BroadcastManager");
                }
                break;
            // Any kind outside 0 to 24, for example 25, lands here and logs 24 and 3 with the
            // default result.
            default:
                ((BillingBroadcaster) this.argument).getClass();
                ((BillingBroadcaster) this.argument).logEvent(24, 3, PurchaseConstants.defaultResult);
                ((BillingStateListener) this.target).getClass();
                int responseCode = PurchaseConstants.defaultResult.getResponseCode();
                break;
        }
    }
}
