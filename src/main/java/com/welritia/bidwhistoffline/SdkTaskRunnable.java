/*
 * Runnable that pairs an int code with one target and, when run, passes the target to one static
 * method chosen by the code.
 */
package com.welritia.bidwhistoffline;

import com.applovin.impl.sr;

public final class SdkTaskRunnable
		implements
			Runnable
{
	public final int taskType;
	public final com.applovin.impl.sdk.j target;

	public SdkTaskRunnable(int taskType, com.applovin.impl.sdk.j target)
	{
		this.taskType = taskType;
		this.target = target;
	}

	// Runs the SDK task selected by taskType on target.
	@Override
	public final void run()
	{
		int i = this.taskType;
		com.applovin.impl.sdk.j localObject = this.target;
		// Codes 0 to 7 call methods on j itself, 8 goes to ob and 9 to sr; every other value,
		// negatives included, falls to the default sr call, so the code picks among eleven calls.
		switch (i)
		{
			case 0 :
				com.applovin.impl.sdk.j.OooO0Oo(localObject);
				break;
			case 1 :
				com.applovin.impl.sdk.j.OooOOO0(localObject);
				break;
			case 2 :
				com.applovin.impl.sdk.j.OooO0oO(localObject);
				break;
			case 3 :
				com.applovin.impl.sdk.j.OooO0O0(localObject);
				break;
			case 4 :
				com.applovin.impl.sdk.j.OooOO0O(localObject);
				break;
			case 5 :
				com.applovin.impl.sdk.j.OooOO0o(localObject);
				break;
			case 6 :
				com.applovin.impl.sdk.j.OooOO0(localObject);
				break;
			case 7 :
				com.applovin.impl.sdk.j.OooOOO(localObject);
				break;
			case 8 :
				com.applovin.impl.ob.OooO00o(localObject);
				break;
			case 9 :
				sr.OooO00o(localObject);
				break;
			default :
				sr.OooO0O0(localObject);
		}
	}
}
