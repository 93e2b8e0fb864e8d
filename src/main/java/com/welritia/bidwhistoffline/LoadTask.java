/*
 * Callable that runs FontLoader2.getFontSync with the stored name, context, request and style, on
 * whichever executor it is submitted to. In mode 0 any exception propagates to whoever reads the
 * result. Every other mode turns any Throwable into a FontLoadResult with error code -3.
 */
package com.welritia.bidwhistoffline;

import androidx.core.provider.FontRequest;

import android.content.Context;

import java.util.concurrent.Callable;

public final class LoadTask implements Callable {
	public final int mode;
	public final String fontName;
	public final Context context;
	public final FontRequest listener;
	public final int style;

	public LoadTask(final String fontName, Context context, FontRequest source, int style, int mode) {
		this.mode = mode;
		this.fontName = fontName;
		this.context = context;
		this.listener = source;
		this.style = style;
	}

	@Override
	public final Object call() {
		FontLoadResult result;
		switch (mode) {
		case 0:
			result = FontLoader2.getFontSync(fontName, context, listener, style);
			break;
		default:
			try {
				result = FontLoader2.getFontSync(fontName, context, listener, style);
			} catch (Throwable e) {
				result = new FontLoadResult(-3);
			}
		}
		return result;
	}
}
