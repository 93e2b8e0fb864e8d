/*
 * Binding observable that holds a private point string array with no accessors.
 */
package com.melsatro;

import com.welritia.bidwhistoffline.DataBindingListener;

public class PrivateTableModel extends DataBindingListener {

    private String[] point;
}
