/*
 * Matcher2 whose behavior is set by kind. Kind 0, the shared ALWAYS_MATCH instance, accepts any
 * object; kind 1 accepts Files; any other kind rejects everything. A match pairs a Glide ObjectKey
 * built from the model with an ObjectFetchFactory for that model.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

public final class FileMatchFactory implements Matcher2 {
    public static final FileMatchFactory ALWAYS_MATCH = new FileMatchFactory(0);
    public final int kind;

    public FileMatchFactory(int i) {
        this.kind = i;
    }

    @Override // com.welritia.bidwhistoffline.Matcher2
    public final boolean matches(Object obj) {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                // The cast throws ClassCastException for a non-File argument; otherwise any File
                // matches.
                File file = (File) obj;
                return true;
            default:
                return false;
        }
    }

    @Override // com.welritia.bidwhistoffline.Matcher2
    public final MatchResult match(Object obj, int i, int i2, DigestOptions digestOptions) {
        switch (this.kind) {
            case 0:
                // Kind 0 builds the fetch factory with mode 1 and kind 1 with mode 0. Other kinds
                // return null, in line with matches returning false.
                return new MatchResult(new ObjectKey(obj), new ObjectFetchFactory(obj, 1));
            case 1:
                File file = (File) obj;
                return new MatchResult(new ObjectKey(file), new ObjectFetchFactory(file, 0));
            default:
                return null;
        }
    }
}
