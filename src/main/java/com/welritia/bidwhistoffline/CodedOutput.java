/*
 * Encodes protocol-buffer fields directly onto the stream, with no buffer of its own. Every public
 * write emits the tag first and then the value in the form its wire type requires: 0 is a varint,
 * 1 is eight little-endian bytes, 2 is a length followed by bytes, and 5 is four little-endian
 * bytes. Bytes go out in the order of the calls, so the caller sets the field order.
 */
package com.welritia.bidwhistoffline;

import java.io.IOException;
import java.io.OutputStream;
import okio.ByteString;

/**
 * Protocol-buffers wire-format writer over a stream: each field is a tag (field number and wire
 * type) followed by a varint, a little-endian fixed-width value or length-prefixed bytes. owner is
 * the dispatcher (kind 7) through which nested messages write their fields.
 */
public final class CodedOutput {
    public TypedDispatcher owner;
    private final OutputStream out;

    public CodedOutput(OutputStream out) {
        this.out = out;
    }

    public void writeRawTag(int fieldNumber, int wireType) throws IOException {
        // The field number is shifted past the three wire-type bits. For example, field 2 with
        // wire type 2 gives (2 << 3) | 2 = 18, which is the single byte 0x12.
        writeVarint32((fieldNumber << 3) | wireType);
    }

    public void writeRawLength(int length) throws IOException {
        writeVarint32(length);
    }

    public void writeRawUInt32(int fieldNumber, int value) throws IOException {
        writeRawTag(fieldNumber, 0);
        writeVarint32(value);
    }

    /** A negative int32 is sign-extended to ten varint bytes. */
    public void writeRawInt32(int fieldNumber, int value) throws IOException {
        writeRawTag(fieldNumber, 0);
        if (value >= 0) {
            writeVarint32(value);
        } else {
            // Widening -1 to a long gives all 64 bits set, which the 64-bit path writes as ten
            // bytes: nine 0xFF and then 0x01.
            writeVarint64(value);
        }
    }

    public void writeRawUInt64(int fieldNumber, long value) throws IOException {
        writeRawTag(fieldNumber, 0);
        writeVarint64(value);
    }

    public void writeRawBool(int fieldNumber, boolean value) throws IOException {
        writeRawTag(fieldNumber, 0);
        // A boolean always fits in one varint byte, so the byte is written directly.
        out.write(value ? 1 : 0);
    }

    public void writeRawFixed32(int fieldNumber, int value) throws IOException {
        writeRawTag(fieldNumber, 5);
        for (int i = 0; i < 4; i++) {
            // The least significant byte goes first, so 0x12345678 is written as 78 56 34 12.
            out.write((value >>> (8 * i)) & 0xFF);
        }
    }

    public void writeRawFixed64(int fieldNumber, long value) throws IOException {
        writeRawTag(fieldNumber, 1);
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    public void writeRawBytes(int fieldNumber, ByteString value) throws IOException {
        writeRawTag(fieldNumber, 2);
        // The length prefix is the byte count of the value, written before the raw bytes
        // themselves.
        writeVarint32(value.size());
        out.write(value.toByteArray());
    }

    private void writeVarint32(int value) throws IOException {
        // Each byte carries seven bits, low group first, with the high bit set on every byte
        // except the last. For example, 300 becomes 0xAC 0x02. The unsigned shift lets a negative
        // int end after five bytes.
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    private void writeVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        // Only the low eight bits are written; at this point the value is below 0x80.
        out.write((int) value);
    }
}
