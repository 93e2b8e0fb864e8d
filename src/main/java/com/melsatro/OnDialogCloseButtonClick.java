/*
 * Declares no methods, so implementing it adds no obligations or behaviour.
 */
package com.melsatro;

public interface OnDialogCloseButtonClick {
}
