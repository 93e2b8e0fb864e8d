package com.welritia.bidwhistoffline;

import com.google.android.gms.internal.play_billing.zze;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    /**
     * Builders start with an empty data string, never null.
     */
    public static MultiTypeCallback newBuilder() {
        MultiTypeCallback builder = new MultiTypeCallback(1, false);
        builder.data = "";
        return builder;
    }

    @Override
    public final String toString() {
        // Gives the response code through zze.zzi, followed by the debug message.
        return StringUtils.concatFour("Response Code: ", zze.zzi(this.responseCode), ", Debug Message: ", this.debugMessage);
    }
}
