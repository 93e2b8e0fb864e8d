/*
 * Forwards each int that arrives through zza to the wrapped listener's zzb, boxed as an Integer.
 */
package com.welritia.bidwhistoffline;

import com.google.android.gms.internal.play_billing.zzaw;
import com.google.android.gms.internal.play_billing.zzr;

public final class IntegerListenerAdapter extends zzaw {
    public final zzr listener;

    public IntegerListenerAdapter(zzr listener) {
        this.listener = listener;
    }

    @Override
    public final void zza(int i) {
        this.listener.zzb(Integer.valueOf(i));
    }
}
