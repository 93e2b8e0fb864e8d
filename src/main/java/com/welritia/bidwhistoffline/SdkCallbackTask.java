/*
 * Runnable that calls one of two static methods on its owner's class, passing the owner. Kind 0
 * picks the first method and any other kind picks the second.
 */
package com.welritia.bidwhistoffline;

public final class SdkCallbackTask implements Runnable {
	public SdkCallbackTask(com.applovin.impl.sdk.d owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				com.applovin.impl.sdk.d.OooO0OO(this.owner);
				return;
			default:
				com.applovin.impl.sdk.d.OooO00o(this.owner);
				return;
		}
	}

	public final int kind;
	public final com.applovin.impl.sdk.d owner;
}
