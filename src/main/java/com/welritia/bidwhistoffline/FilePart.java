package com.welritia.bidwhistoffline;

import java.io.File;

/**
 * One file of a multipart upload.
 */
public final class FilePart {
    public final File file;

    public FilePart(File file) {
        this.file = file;
    }
}
