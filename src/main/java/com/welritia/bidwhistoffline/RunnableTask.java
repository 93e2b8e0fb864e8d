/*
 * Deferred call that forwards a stored owner, index and time to one of two static methods. The
 * constructor chosen fixes which one: the (owner, index, time) form sets kind 0 and the (owner,
 * time, index) form sets kind 1.
 */
package com.welritia.bidwhistoffline;

import com.applovin.impl.wq;

public final class RunnableTask implements Runnable {
	public RunnableTask(wq.a owner, int index, long time) {
		this.kind = 0;

		this.owner = owner;
		this.index = index;
		this.time = time;
	}

	public RunnableTask(wq.a owner, long time, int index) {
		this.kind = 1;

		this.owner = owner;
		this.time = time;
		this.index = index;
	}

	@Override
	public final void run() {

		switch (this.kind) {
			case 0:

				long time = this.time;

				wq.a.OooO0Oo(this.owner, this.index, time);
				return;
			// Any kind other than 0 takes this branch.
			default:

				int index = this.index;

				wq.a.OooO0OO(this.owner, index, this.time);
				return;
		}
	}

	public final wq.a owner;

	public final int index;
	public final long time;

	public final int kind;
}
