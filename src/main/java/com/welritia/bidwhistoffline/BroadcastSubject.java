/*
 * Multicasts events to many observers while remembering the most recent one, so each new observer
 * first receives the latest value and then live ones. Observers live in a copy-on-write array
 * swapped by compare-and-set; after a terminal event the array becomes TERMINATED_SUBSCRIPTIONS
 * and new observers get the terminal signal at once. A read-write lock keeps index and value
 * consistent, so a joining observer snapshots a matching pair.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class BroadcastSubject extends Observable2 implements EventObserver {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final SubjectSubscription[] EMPTY_SUBSCRIPTIONS = new SubjectSubscription[0];
    /**
     * Empty like EMPTY_SUBSCRIPTIONS but a distinct instance; code compares by identity to tell
     * termination from having no observers.
     */
    public static final SubjectSubscription[] TERMINATED_SUBSCRIPTIONS = new SubjectSubscription[0];

    public final Lock writeLock;

    /**
     * Counts values and terminal events; written under writeLock and copied into each
     * subscription's index when it joins.
     */
    public long index;

    public final AtomicReference subscribers = new AtomicReference<>(EMPTY_SUBSCRIPTIONS);

    public final AtomicReference value = new AtomicReference<>();

    /**
     * Null until the first onError or onComplete; holds the error or the COMPLETE marker, and is
     * set at most once by compare-and-set.
     */
    public final AtomicReference terminalEvent = new AtomicReference<>();

    public final Lock readLock;

    public BroadcastSubject() {
        ReadWriteLock readWriteLock = new ReentrantReadWriteLock();
        this.readLock = readWriteLock.readLock();
        this.writeLock = readWriteLock.writeLock();
    }

    @Override
    public final void subscribeActual(EventObserver observer) {
        SubjectSubscription subjectSubscription = new SubjectSubscription(observer, this);
        // onSubscribe runs before registration, so the observer holds its handle before any event
        // can arrive.
        observer.onSubscribe(subjectSubscription);
        while (true) {
            SubjectSubscription[] current = (SubjectSubscription[]) this.subscribers.get();
            // Once terminated, the observer is not added: the COMPLETE marker maps to onComplete,
            // any other stored throwable to onError.
            if (current == TERMINATED_SUBSCRIPTIONS) {
                Throwable th = (Throwable) this.terminalEvent.get();
                if (th == NotificationSupport.COMPLETE) {
                    observer.onComplete();
                } else {
                    observer.onError(th);
                }
                return;
            }
            int length = current.length;
            SubjectSubscription[] updated = new SubjectSubscription[(length + 1)];
            System.arraycopy(current, 0, updated, 0, length);
            updated[length] = subjectSubscription;
            // A failed compare-and-set means another thread changed the array, so the copy is
            // rebuilt from the new one.
            if (this.subscribers.compareAndSet(current, updated)) {
                // Removed again if it was cancelled during onSubscribe or registration.
                if (subjectSubscription.cancelled) {
                    remove(subjectSubscription);
                    return;
                }
                if (subjectSubscription.cancelled) {
                    return;
                }
                Object latest;
                // Replays the latest value to the new subscriber once.
                synchronized (subjectSubscription) {
                    if (subjectSubscription.cancelled) {
                        return;
                    }
                    // initialized guards the replay so it runs at most once per subscription.
                    if (subjectSubscription.initialized) {
                        return;
                    }
                    BroadcastSubject broadcastSubject = subjectSubscription.source;
                    Lock lock = broadcastSubject.readLock;
                    lock.lock();
                    subjectSubscription.index = broadcastSubject.index;
                    latest = broadcastSubject.value.get();
                    lock.unlock();
                    // hasValue stays true while the replay and drain below run, and is cleared
                    // when the queue is found empty.
                    subjectSubscription.hasValue = latest != null;
                    subjectSubscription.initialized = true;
                }
                if (latest != null && !subjectSubscription.checkEmit(latest)) {
                    // Drains values queued while the first value was being delivered.
                    drain:
                    while (!subjectSubscription.cancelled) {
                        BufferNode bufferNode;
                        synchronized (subjectSubscription) {
                            bufferNode = subjectSubscription.node;
                            if (bufferNode == null) {
                                subjectSubscription.hasValue = false;
                                return;
                            }
                            subjectSubscription.node = null;
                        }
                        // Each slots array holds up to four items with a link to the next array at
                        // index 4; a null item ends the scan of that array. A true result from
                        // checkEmit leaves the rest and goes back to the cancellation check.
                        for (Object[] slots = (Object[]) bufferNode.slots; slots != null; slots = (Object[]) slots[4]) {
                            for (int i = 0; i < 4; i++) {
                                Object item = slots[i];
                                if (item == null) {
                                    break;
                                }
                                if (subjectSubscription.checkEmit(item)) {
                                    continue drain;
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Removes by identity with a retry loop; if absent, or the array is empty or terminated,
     * nothing changes. Example: removing the second of three copies entries 0 and 2 into a
     * two-slot array.
     */
    public final void remove(SubjectSubscription subjectSubscription) {
        while (true) {
            SubjectSubscription[] current = (SubjectSubscription[]) this.subscribers.get();
            int length = current.length;
            if (length != 0) {
                int i = -1;
                int position = 0;
                while (true) {
                    if (position >= length) {
                        break;
                    } else if (current[position] == subjectSubscription) {
                        i = position;
                        break;
                    } else {
                        position++;
                    }
                }
                if (i >= 0) {
                    SubjectSubscription[] updated;
                    if (length == 1) {
                        updated = EMPTY_SUBSCRIPTIONS;
                    } else {
                        updated = new SubjectSubscription[(length - 1)];
                        System.arraycopy(current, 0, updated, 0, i);
                        System.arraycopy(current, i + 1, updated, i, (length - i) - 1);
                    }
                    if (this.subscribers.compareAndSet(current, updated)) {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final void onSubscribe(SubscriptionHandle disposable) {
        // An upstream subscription arriving after termination is disposed at once.
        if (this.terminalEvent.get() != null) {
            disposable.dispose();
        }
    }

    @Override
    public final void onNext(Object obj) {
        // Null values throw; after a terminal event values are dropped.
        NullChecks.requireNonNull(obj, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        if (this.terminalEvent.get() == null) {
            Lock lock = this.writeLock;
            lock.lock();
            this.index++;
            this.value.lazySet(obj);
            lock.unlock();
            for (SubjectSubscription emitNext : (SubjectSubscription[]) this.subscribers.get()) {
                emitNext.emitNext(this.index, obj);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        NullChecks.requireNonNull(th, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Only the first terminal event wins; a later error is passed to onUndeliverable instead
        // of being lost.
        if (this.terminalEvent.compareAndSet(null, th)) {
            ErrorNotification errorNotification = new ErrorNotification(th);
            SubjectSubscription[] andSet = (SubjectSubscription[]) this.subscribers.getAndSet(TERMINATED_SUBSCRIPTIONS);
            // The value slot gets the notification only if this call swapped out a live array;
            // observers removed by the swap receive it through emitNext.
            if (andSet != TERMINATED_SUBSCRIPTIONS) {
                Lock lock = this.writeLock;
                lock.lock();
                this.index++;
                this.value.lazySet(errorNotification);
                lock.unlock();
            }
            for (SubjectSubscription emitNext : andSet) {
                emitNext.emitNext(this.index, errorNotification);
            }
        } else if (this.terminalEvent.get() != null) {
            ErrorHandlerPlugins.onUndeliverable(th);
        }
    }

    @Override
    public final void onComplete() {
        // A second onComplete, or one after onError, fails the compare-and-set and is ignored
        // silently.
        if (this.terminalEvent.compareAndSet(null, NotificationSupport.COMPLETE)) {
            NotificationKind complete = NotificationKind.COMPLETE;
            SubjectSubscription[] andSet = (SubjectSubscription[]) this.subscribers.getAndSet(TERMINATED_SUBSCRIPTIONS);
            if (andSet != TERMINATED_SUBSCRIPTIONS) {
                Lock lock = this.writeLock;
                lock.lock();
                this.index++;
                this.value.lazySet(complete);
                lock.unlock();
            }
            for (SubjectSubscription emitNext : andSet) {
                emitNext.emitNext(this.index, complete);
            }
        }
    }
}
