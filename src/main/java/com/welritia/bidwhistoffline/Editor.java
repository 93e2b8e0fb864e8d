/*
 * A multi-role holder whose type field, set by the constructor, decides how the untyped entry,
 * written and owner fields are cast: type 1 edits a SnapshotEntry of a CacheOwner, type 2 edits a
 * CacheEntry of a CacheStore, type 3 tracks per-slot counts and reports changes, and type 4
 * bundles a network callback with a connectivity reference and broadcaster. For cache edits,
 * written flags which value slots got data while the entry has never been readable. commit, abort
 * and detach hand the edit back to the owner only while the entry still names this editor as
 * current.
 */
package com.welritia.bidwhistoffline;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class Editor {
    public final int type;
    public Object entry;
    public Object written;
    public Object owner;
    public boolean done;

    public Editor() {
        this.type = 0;
    }

    public Editor(CacheOwner cacheOwner, SnapshotEntry entry) {
        this.type = 1;
        this.owner = cacheOwner;
        this.entry = entry;
        // Two write flags are made only for an entry that has never been readable, so newSink
        // indices must be 0 or 1 in that case.
        this.written = entry.readable ? null : new boolean[2];
    }

    public Editor(CacheStore store, CacheEntry entry) {
        this.type = 2;
        this.owner = store;
        this.entry = entry;
        this.written = entry.readable ? null : new boolean[store.valueCount];
    }

    /**
     * Parallel arrays of one size: entry holds counts, written the last seen state of each slot,
     * owner the change codes.
     */
    public Editor(int size) {
        this.type = 3;
        this.entry = new long[size];
        this.written = new boolean[size];
        this.owner = new int[size];
    }

    public Editor(ConnectivityManagerRef connectivityManagerRef, ListenerBroadcaster listenerBroadcaster) {
        this.type = 4;
        // The callback is built with this editor, so it can reach the connectivity reference and
        // broadcaster set next.
        this.owner = new NetworkStateCallback(this, 1);
        this.written = connectivityManagerRef;
        this.entry = listenerBroadcaster;
    }

    public void commit() {
        synchronized ((CacheOwner) this.owner) {
            if (this.done) {
                throw new IllegalStateException("Check failed.");
            }
            // Only the current editor completes the edit; an editor that has been replaced is
            // still marked done, so a second commit or abort throws.
            if (Preconditions2.checkSame(((SnapshotEntry) this.entry).currentEditor, this)) {
                ((CacheOwner) this.owner).completeEdit(this, true);
            }
            this.done = true;
        }
    }

    /**
     * When the owner is closed the edit is ended as failed at once; otherwise the entry is flagged
     * detached and the edit stays open.
     */
    public void detach() {
        if (Preconditions2.checkSame(((SnapshotEntry) this.entry).currentEditor, this)) {
            if (((CacheOwner) this.owner).closed) {
                ((CacheOwner) this.owner).completeEdit(this, false);
            } else {
                ((SnapshotEntry) this.entry).detached = true;
            }
        }
    }

    public void abort() throws IOException {
        switch (this.type) {
            default: {
                CacheStore.complete((CacheStore) this.owner, this, false);
                break;
            }
            case 1: {
                synchronized ((CacheOwner) this.owner) {
                    if (this.done) {
                        throw new IllegalStateException("Check failed.");
                    }
                    if (Preconditions2.checkSame(((SnapshotEntry) this.entry).currentEditor, this)) {
                        ((CacheOwner) this.owner).completeEdit(this, false);
                    }
                    this.done = true;
                }
                break;
            }
        }
    }

    /**
     * Always hands out file 0, marking it written for an unreadable entry, and throws
     * IllegalStateException once this is no longer the entry's current editor.
     */
    public File getDirtyFile() {
        File dirtyFile;
        synchronized ((CacheStore) this.owner) {
            CacheEntry entry = (CacheEntry) this.entry;
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!entry.readable) {
                ((boolean[]) this.written)[0] = true;
            }
            dirtyFile = entry.files[0];
            ((CacheStore) this.owner).directory.mkdirs();
        }
        return dirtyFile;
    }

    /**
     * Writes go to a NullSink and are dropped when this is no longer the current editor or the
     * file still cannot be opened; otherwise write errors are routed to SinkErrorHandler.
     */
    public Sink newSink(int index) {
        File dirtyFile;
        synchronized ((CacheOwner) this.owner) {
            if (this.done) {
                throw new IllegalStateException("Check failed.");
            }
            if (Preconditions2.checkSame(((SnapshotEntry) this.entry).currentEditor, this)) {
                if (!((SnapshotEntry) this.entry).readable) {
                    ((boolean[]) this.written)[index] = true;
                }

                dirtyFile = (File) ((SnapshotEntry) this.entry).files.get(index);
                FileSink fileSink;
                try {
                    try {
                        fileSink = ConfigUpdater.openSink(dirtyFile);
                    } catch (FileNotFoundException e) {
                        // the parent directory may be missing; create it and retry once
                        dirtyFile.getParentFile().mkdirs();
                        fileSink = ConfigUpdater.openSink(dirtyFile);
                    }
                } catch (FileNotFoundException e) {
                    return new NullSink();
                }
                SinkErrorHandler sinkErrorHandler = new SinkErrorHandler(1, (CacheOwner) this.owner, this);
                return new ErrorReportingSink(fileSink, sinkErrorHandler);
            }
            return new NullSink();
        }
    }

    /**
     * Returns null unless done was set; each slot gets 1 when its count turned positive, 2 when it
     * fell to zero and 0 when unchanged. Example: counts [3, 0, 0] with previous [false, true,
     * false] give [1, 2, 0]. The new state becomes the previous one, done is cleared and a copy is
     * returned.
     */
    public int[] getChanges() {
        synchronized (this) {
            if (!this.done) {
                return null;
            }
            long[] counts = (long[]) this.entry;
            int times = counts.length;
            int index = 0;
            while (index < times) {
                boolean current = counts[index] > 0L;
                boolean previous = ((boolean[]) this.written)[index];
                if (current != previous) {
                    ((int[]) this.owner)[index] = current ? 1 : 2;
                } else {
                    ((int[]) this.owner)[index] = 0;
                }
                ((boolean[]) this.written)[index] = current;
                index++;
            }
            this.done = false;
            return (int[]) ((int[]) this.owner).clone();
        }
    }
}
