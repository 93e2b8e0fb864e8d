/*
 * Continuation that re-enters its writer's writeFile and keeps that call's file, streams, result
 * and state label between steps.
 */
package com.welritia.bidwhistoffline;

import java.io.File;
import java.io.FileOutputStream;

public final class FileWriteContinuation extends BaseContinuation {

    public final CoroutineBody writer;
    public CoroutineBody pendingWriter;
    public File outputFile;
    public FileOutputStream fileStream;
    public Object result;
    public FileOutputStream backupStream;
    public int label;

    public FileWriteContinuation(CoroutineBody custom, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.writer = custom;
    }

    /**
     * Saves the resumed value and sets label's sign bit, keeping its lower bits, then re-enters
     * writeFile with this object as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.writer.writeFile(null, this);
    }
}
