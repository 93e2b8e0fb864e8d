/*
 * Contract for turning one value type into bytes and back: a default value, plus read and write
 * methods that take a Kotlin Continuation, as suspending functions do.
 */
package com.welritia.bidwhistoffline;

import kotlin.coroutines.Continuation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Converter {
    Object getDefaultValue();

    Object readFrom(InputStream inputStream, Continuation continuation2) throws ConverterException;

    Object writeTo(Object obj, OutputStream outputStream, Continuation continuation2) throws IOException;
}
