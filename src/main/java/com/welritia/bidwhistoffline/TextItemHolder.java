/*
 * Caches the text view of one recycled chat message row.
 */
package com.welritia.bidwhistoffline;

import android.widget.TextView;

public final class TextItemHolder
{
	public TextView text;
	public TextItemHolder(){}
}
