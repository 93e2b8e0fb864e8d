/*
 * Callback with a single onClick that takes no arguments and returns nothing.
 */
package com.melsatro;

public interface OnDialogButtonCallBack {

    void onClick();
}
