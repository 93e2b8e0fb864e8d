/*
 * Binder interface type that adds no methods beyond IInterface.
 */
package com.welritia.bidwhistoffline;

import android.os.IInterface;

public interface ReceiverServiceInterface extends IInterface {
}
