/*
 * One-shot attach listener: when the view reaches a window, it runs the rebind task of the binding
 * kept in the view's dataBinding tag, then unregisters itself.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

public final class AttachStateRunner
		implements
			View.OnAttachStateChangeListener
{
	@Override
	public final void onViewAttachedToWindow(View paramView)
	{
		BindingRoot localBinding = null;
		if (paramView != null)
			localBinding = (BindingRoot) paramView.getTag(R.id.dataBinding);
		localBinding.rebindRunnable.run();
		paramView.removeOnAttachStateChangeListener(this);
	}


	@Override
	public final void onViewDetachedFromWindow(View paramView)
	{

	}

}
