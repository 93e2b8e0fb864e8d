/*
 * Weakly holds a BaseViewHolder, registered with a reference queue so its collection can be
 * detected. Alongside it, it keeps an index, a property-change callback and the observable that
 * callback is currently attached to.
 */
package com.welritia.bidwhistoffline;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import androidx.databinding.Observable;

public final class ObserverWeakReference
		extends WeakReference<BaseViewHolder>
{
	public final int index;

	public DataBindingListener observer;

	public final Observable.OnPropertyChangedCallback owner;

	public ObserverWeakReference(BaseViewHolder referent, int index, Observable.OnPropertyChangedCallback owner, ReferenceQueue queue)
	{
		super(referent, queue);

		this.index = index;

		this.owner = owner;
	}

	/*
	Return:
		Return true if not already unlinked.
	 */
	public final boolean unlink()
	{
		final boolean local;

		if (this.observer != null) {
			this.observer.removeOnPropertyChangedCallback(this.owner);

			local = true;
		}
		else {
			local = false;
		}

		// Cleared even when already null, so a repeated unlink call does nothing and returns
		// false.
		this.observer = null;

		return local;
	}
}
