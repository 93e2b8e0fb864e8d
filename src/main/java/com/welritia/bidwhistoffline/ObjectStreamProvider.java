/*
 * One-method factory that wraps a raw InputStream in an ObjectInputStream and may throw
 * IOException or ClassNotFoundException.
 */
package com.welritia.bidwhistoffline;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public interface ObjectStreamProvider {
    ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException, ClassNotFoundException;
}
