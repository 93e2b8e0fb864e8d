package com.welritia.bidwhistoffline;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A size-bounded cache of files in one directory, with a journal of its operations (BackgroundCallable
 * kind 0 trims it and compacts the journal). Entries are kept least recently used first.
 */
public final class SyncHolder {
    public final File directory;
    public final long maxSize;
    /** Entry key to file size. */
    public final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(0, 0.75f, true);
    public long size;
    public Writer journalWriter;
    /** Journal lines that no longer describe a live entry. */
    public int redundantOpCount;

    public SyncHolder(File directory, long maxSize) throws IOException {
        this.directory = directory;
        this.maxSize = maxSize;
        this.journalWriter = new FileWriter(new File(directory, "journal"), true);
    }

    /** Removes least recently used entries until the cache fits its maximum size. */
    public void trimToSize() throws IOException {
        Iterator<Map.Entry<String, Long>> iterator = entries.entrySet().iterator();
        while (size > maxSize && iterator.hasNext()) {
            Map.Entry<String, Long> eldest = iterator.next();
            iterator.remove();
            size -= eldest.getValue();
            new File(directory, eldest.getKey()).delete();
            journalWriter.write("REMOVE " + eldest.getKey() + "\n");
            redundantOpCount++;
        }
        journalWriter.flush();
    }

    public boolean journalRebuildRequired() {
        return redundantOpCount >= 2000 && redundantOpCount >= entries.size();
    }

    /** Rewrites the journal with one line per live entry. */
    public void rebuildJournal() throws IOException {
        journalWriter.close();
        File journal = new File(directory, "journal");
        File temp = new File(directory, "journal.tmp");
        try (Writer writer = new FileWriter(temp)) {
            for (Map.Entry<String, Long> entry : entries.entrySet()) {
                writer.write("CLEAN " + entry.getKey() + " " + entry.getValue() + "\n");
            }
        }
        if (!temp.renameTo(journal)) {
            throw new IOException("cannot replace " + journal);
        }
        journalWriter = new FileWriter(journal, true);
    }
}
