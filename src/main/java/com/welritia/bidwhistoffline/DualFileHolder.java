/*
 * Exception type that passes two files and a message to FileCopyException.
 */
package com.welritia.bidwhistoffline;

import java.io.File;

public final class DualFileHolder extends FileCopyException {

  public DualFileHolder(File first, File second, String message) {
    super(first, second, message);
  }

}
