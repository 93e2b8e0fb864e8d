/*
 * Wraps a FontRequest and delegates toString to it; a null request makes toString throw.
 */
package com.welritia.bidwhistoffline;

public final class ObjectWrapper {
	public final FontRequest wrapped;

	public ObjectWrapper(FontRequest request) {
		this.wrapped = request;
	}

	@Override
	public final String toString() {
		return this.wrapped.toString();
	}
}
