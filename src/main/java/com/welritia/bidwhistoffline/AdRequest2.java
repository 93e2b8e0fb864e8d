package com.welritia.bidwhistoffline;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Opens a file as a stream for the file loader (CallbackDispatcher2 builds it as kind 6). */
public final class AdRequest2 implements StreamDataHandler {
    public final int kind;

    public AdRequest2(int kind) {
        this.kind = kind;
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public Object openData(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public void closeData(Object data) throws IOException {
        ((InputStream) data).close();
    }
}
