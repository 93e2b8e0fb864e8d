/*
 * Callback interface that receives a single File through its onFile method.
 */
package com.welritia.bidwhistoffline;

import java.io.File;

public interface FileCallback {

  void onFile(File file);
}
