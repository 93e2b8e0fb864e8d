/*
 * Callback that receives a list segment and an index to bind.
 */
package com.welritia.bidwhistoffline;

public interface ViewHolderCallback {
    void bind(ListSegment segment, int index);
}
