/*
 * NetworkHelper subclass whose getSignatures asks PackageManager for the named package's info with
 * GET_SIGNATURES and returns that info's signatures array.
 */
package com.welritia.bidwhistoffline;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignaturesProvider extends NetworkHelper {
    public SignaturesProvider(int i) {
        super(i);
    }

    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String packageName)
        throws PackageManager.NameNotFoundException {

        // An unknown package name makes getPackageInfo throw NameNotFoundException, which reaches
        // the caller.
        PackageInfo packageInfo =
            packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            );

        return packageInfo.signatures;
    }
}
