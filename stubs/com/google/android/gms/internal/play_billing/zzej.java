// Stand-in for Play Billing's internal future callback (the billing 4.0.0 library served here lacks it): the app's lambda
// groups implement it.
package com.google.android.gms.internal.play_billing;

public interface zzej {
    void zza(Throwable failure);

    void zzb(Object result);
}
