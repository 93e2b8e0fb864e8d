package com.welritia.bidwhistoffline;

import java.nio.ByteBuffer;

/**
 * One emoji of the metadata (CacheLoaderRegistry built from a MetadataTable): its item is the
 * index-th table of the list (field 6); the item's field 16 holds its codepoints.
 */
public final class CodepointEntry {
    public final CacheLoaderRegistry repo;
    public final int index;

    public CodepointEntry(CacheLoaderRegistry repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public MetadataTable getProperty() {
        return ((MetadataTable) repo.entries).tableAt(6, index);
    }

    public int getLength() {
        return getProperty().vectorLength(16);
    }

    /** The i-th codepoint of the emoji. */
    public int keyAt(int i) {
        MetadataTable item = getProperty();
        int start = item.vectorStart(16);
        return start != 0 ? ((ByteBuffer) item.buffer).getInt(start + i * 4) : 0;
    }
}
