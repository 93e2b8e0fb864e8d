/*
 * Looks up the PackageInfo of the context's own package with no extra flags; the PackageInfoFlags
 * overload it calls exists only from API 33, and an unknown package surfaces as
 * NameNotFoundException.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PackageInfoHelper
{
	public static PackageInfo getInstalledPackageInfo(PackageManager paramPackageManager, Context paramContext)
			throws PackageManager.NameNotFoundException
	{
		String packageName = paramContext.getPackageName();
		PackageManager.PackageInfoFlags flag = PackageManager.PackageInfoFlags.of(0L);
		PackageInfo localPackageInfo = paramPackageManager.getPackageInfo(packageName, flag);
		return localPackageInfo;
	}
}
