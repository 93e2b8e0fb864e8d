/*
 * Callback adapter that keeps an int code and two objects, and forwards each result to one of four
 * static methods on r0.
 */
package com.welritia.bidwhistoffline;

public final class ResultCallbackAdapter
		implements
			com.applovin.impl.gc.a
{
	public final int type;
	public final com.applovin.impl.s0.a source;
	public final com.applovin.impl.m5 sink;

	public ResultCallbackAdapter(com.applovin.impl.s0.a paramListener, int paramInt, com.applovin.impl.m5 paramm5)
	{

		this.type = paramInt;
		this.source = paramListener;
		this.sink = paramm5;
	}

	@Override
	public final void a(Object paramObject)
	{
		// The result must be an s0, or the cast throws ClassCastException; codes 0, 1 and 2 each
		// pick their own branch and any other code takes the default.
		com.applovin.impl.s0 localPayload = (com.applovin.impl.s0) paramObject;
		switch (this.type)
		{
			case 0 :
				com.applovin.impl.r0.OooOOOO(this.source, this.sink, localPayload);
				break;
			case 1 :
				com.applovin.impl.r0.OoooO00(this.source, this.sink, localPayload);
				break;
			case 2 :
				com.applovin.impl.r0.OooOoOO(this.source, this.sink, localPayload);
				break;
			default :
				com.applovin.impl.r0.OooOooo(this.source, this.sink, localPayload);
		}
	}
}
