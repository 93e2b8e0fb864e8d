package com.welritia.bidwhistoffline;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.internal.play_billing.zzlk;

/** Kind 14: encodes a billing log event for its transport (BillingCallback2 kind 12). */
public final class AdRequest2 implements Transformer {
    public final int kind;

    public AdRequest2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object event) {
        return ((zzlk) event).toByteArray();
    }
}
