package com.welritia.bidwhistoffline;

import java.nio.ByteBuffer;

/**
 * A table of the emoji metadata (a FlatBuffers table: the metadata list, or one of its items) at
 * offset in buffer. getOffset gives where a field is, relative to offset, or 0 when it is absent.
 */
public class MetadataTable {
    public Object buffer;
    public int offset;

    public MetadataTable(ByteBuffer buffer, int offset) {
        this.buffer = buffer;
        this.offset = offset;
    }

    public int getOffset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = offset - bb.getInt(offset);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }

    /** Where the elements of the vector in the field start (0 when the field is absent). */
    public int vectorStart(int vtableOffset) {
        int o = getOffset(vtableOffset);
        if (o == 0) {
            return 0;
        }
        int at = o + offset;
        return at + ((ByteBuffer) buffer).getInt(at) + 4;
    }

    public int vectorLength(int vtableOffset) {
        int o = getOffset(vtableOffset);
        if (o == 0) {
            return 0;
        }
        int at = o + offset;
        return ((ByteBuffer) buffer).getInt(at + ((ByteBuffer) buffer).getInt(at));
    }

    /** The index-th table of the vector of tables in the field. */
    public MetadataTable tableAt(int vtableOffset, int index) {
        int at = vectorStart(vtableOffset) + index * 4;
        return new MetadataTable((ByteBuffer) buffer, at + ((ByteBuffer) buffer).getInt(at));
    }
}
