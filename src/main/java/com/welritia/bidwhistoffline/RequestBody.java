/*
 * Abstract HTTP request body: subclasses report the content length and media type and write their
 * bytes to a Sink. The static create overloads null-check their content argument and delegate.
 * File and BinaryPayload sources become a StreamRequestBody, with 0 passed for a File and 1 for a
 * BinaryPayload. Strings and byte arrays go to RequestBodyCompanion helpers.
 */
package com.welritia.bidwhistoffline;

import java.io.File;

public abstract class RequestBody {
    public static final RequestBodyCompanion Companion = new RequestBodyCompanion();

    public abstract long contentLength();

    public abstract MediaType contentType();

    /**
     * Both flags default to false here; a subclass must override them to report true.
     */
    public boolean isDuplex() {
        return false;
    }

    public boolean isOneShot() {
        return false;
    }

    public abstract void writeTo(Sink sink);

    public static final RequestBody create(MediaType mediaType, BinaryPayload content) {
        // getClass only dereferences Companion and discards the result, so the companion is
        // touched before delegating.
        Companion.getClass();
        NullChecks.checkNotNull(content, "content");
        return new StreamRequestBody(mediaType, content, 1);
    }

    public static final RequestBody create(String str, MediaType mediaType) {
        Companion.getClass();
        return RequestBodyCompanion.fromString(str, mediaType);
    }

    /**
     * Both string overloads end in fromString, but only this one null-checks the string first.
     */
    public static final RequestBody create(MediaType mediaType, String str) {
        Companion.getClass();
        NullChecks.checkNotNull(str, "content");
        return RequestBodyCompanion.fromString(str, mediaType);
    }

    public static final RequestBody create(MediaType mediaType, byte[] bArr, int i) {
        RequestBodyCompanion companion = Companion;
        companion.getClass();
        NullChecks.checkNotNull(bArr, "content");
        return RequestBodyCompanion.createFromBytes(companion, mediaType, bArr, i, 8);
    }

    public static final RequestBody create(MediaType mediaType, File file) {
        Companion.getClass();
        NullChecks.checkNotNull(file, "file");
        return new StreamRequestBody(mediaType, file, 0);
    }

    public static final RequestBody create(MediaType mediaType, byte[] bArr) {
        RequestBodyCompanion companion = Companion;
        companion.getClass();
        NullChecks.checkNotNull(bArr, "content");
        return RequestBodyCompanion.createFromBytes(companion, mediaType, bArr, 0, 12);
    }

    /**
     * The receiver-style byte-array forms go through createFromBytesDefault, and the others
     * through createFromBytes. Each form passes its own fixed trailing constant to the companion
     * helper.
     */
    public static final RequestBody create(byte[] bArr, MediaType mediaType) {
        RequestBodyCompanion companion = Companion;
        companion.getClass();
        NullChecks.checkNotNull(bArr, "<this>");
        return RequestBodyCompanion.createFromBytesDefault(companion, bArr, mediaType, 0, 6);
    }

    public static final RequestBody create(byte[] bArr) {
        RequestBodyCompanion companion = Companion;
        companion.getClass();
        NullChecks.checkNotNull(bArr, "<this>");
        return RequestBodyCompanion.createFromBytesDefault(companion, bArr, null, 0, 7);
    }

    public static final RequestBody create(File file, MediaType contentType) {
        Companion.getClass();
        NullChecks.checkNotNull(file, "<this>");
        return new StreamRequestBody(contentType, file, 0);
    }

    public static final RequestBody create(BinaryPayload content, MediaType contentType) {
        Companion.getClass();
        NullChecks.checkNotNull(content, "<this>");
        return new StreamRequestBody(contentType, content, 1);
    }

    public static final RequestBody create(byte[] bArr, MediaType mediaType, int i) {
        RequestBodyCompanion companion = Companion;
        companion.getClass();
        NullChecks.checkNotNull(bArr, "<this>");
        return RequestBodyCompanion.createFromBytesDefault(companion, bArr, mediaType, i, 4);
    }

    /**
     * Unlike the (MediaType, byte[], int, int) form below, this one does not null-check the array
     * before createFromRange.
     */
    public static final RequestBody create(byte[] bArr, MediaType mediaType, int i, int i10) {
        Companion.getClass();
        return RequestBodyCompanion.createFromRange(mediaType, bArr, i, i10);
    }

    public static final RequestBody create(MediaType mediaType, byte[] bArr, int i, int i10) {
        Companion.getClass();
        NullChecks.checkNotNull(bArr, "content");
        return RequestBodyCompanion.createFromRange(mediaType, bArr, i, i10);
    }
}
