/*
 * Holds a billing response code with its debug message and formats both for logs, turning known
 * codes into the billing client's names.
 */
package com.welritia.bidwhistoffline;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    public static MultiTypeCallback newBuilder() {
        MultiTypeCallback builder = new MultiTypeCallback(1, false);
        builder.target = "";
        return builder;
    }

    @Override
    public final String toString() {
        // Gives the response code by name, followed by the debug message.
        return StringUtils.concatFour("Response Code: ", responseCodeName(this.responseCode), ", Debug Message: ", this.debugMessage);
    }

    /** The billing client's name for a response code (its number when unknown). */
    public static String responseCodeName(int code) {
        // Example: 7 gives ITEM_ALREADY_OWNED, while an unlisted code such as 12 falls to the
        // default and gives "12".
        switch (code) {
            case -3: return "SERVICE_TIMEOUT";
            case -2: return "FEATURE_NOT_SUPPORTED";
            case -1: return "SERVICE_DISCONNECTED";
            case 0: return "OK";
            case 1: return "USER_CANCELED";
            case 2: return "SERVICE_UNAVAILABLE";
            case 3: return "BILLING_UNAVAILABLE";
            case 4: return "ITEM_UNAVAILABLE";
            case 5: return "DEVELOPER_ERROR";
            case 6: return "ERROR";
            case 7: return "ITEM_ALREADY_OWNED";
            case 8: return "ITEM_NOT_OWNED";
            default: return String.valueOf(code);
        }
    }
}
