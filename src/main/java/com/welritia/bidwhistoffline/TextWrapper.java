/*
 * Abstract Spannable base type that adds no members of its own.
 */
package com.welritia.bidwhistoffline;

import android.text.Spannable;

public abstract class TextWrapper implements Spannable {
}
