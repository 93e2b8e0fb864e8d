package com.welritia.bidwhistoffline;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens one kind of data from a File and closes it again. closeData should only receive objects
 * returned by openData on the same handler.
 */
public interface StreamDataHandler {
    /**
     * The type of data produced by this handler.
     */
    Class getDataClass();

    /**
     * Opens the data.
     *
     * @param file the file having data to open
     * @throws FileNotFoundException
     */
    Object openData(File file) throws FileNotFoundException;

    /**
     * Closes the data.
     *
     * @param data the opened data that needs to be closed.
     * @throws IOException if an error occurs while closing.
     */
    void closeData(Object data) throws IOException;
}
