/*
 * Function that casts its argument and passes it to one static conversion method, returning that
 * method's result.
 */
package com.welritia.bidwhistoffline;

import com.applovin.exoplayer2.common.base.Function;

public final class ValueMapper implements Function {
	public ValueMapper() {
	}

	@Override
	public final Object apply(Object object2) {
		return com.applovin.impl.of.OooO00o((com.applovin.impl.lo) object2);
	}
}
