// Stand-in for a Google Mobile Ads internal checksum listener (the SDK is not served here): PlaybackMetricsHelper
// hands it to PackageManager.requestChecksums; it keeps the checksums the system reports.
package com.google.android.gms.internal.ads;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public class zzatw implements PackageManager.OnChecksumsReadyListener {
    public List<ApkChecksum> checksums;

    @Override
    public void onChecksumsReady(List<ApkChecksum> checksums) {
        this.checksums = checksums;
    }
}
