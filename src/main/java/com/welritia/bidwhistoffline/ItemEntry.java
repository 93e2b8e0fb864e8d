package com.welritia.bidwhistoffline;

import androidx.work.Worker;

/** A piece of work being run: its spec, its worker, and the future its outcome completes. */
public final class ItemEntry {
    public final WorkSpec workSpec;
    public final Worker worker;
    public final FutureImpl completer = new FutureImpl();

    public ItemEntry(WorkSpec workSpec, Worker worker) {
        this.workSpec = workSpec;
        this.worker = worker;
    }
}
