/*
 * Static pass-throughs to View's transition alpha getter and setter, public only from API 29.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

public abstract class TransitionAlphaHelper
{
	public static float getTransitionAlpha(View paramView)
	{
		return paramView.getTransitionAlpha();
	}

	public static void setTransitionAlpha(View paramView, float paramFloat)
	{
		paramView.setTransitionAlpha(paramFloat);
	}
}
