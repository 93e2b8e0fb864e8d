package com.welritia.bidwhistoffline;

import java.util.ArrayList;

/**
 * Receives a billing result together with the list delivered with it.
 */
public interface ArrayVisitor {
    void onResponse(BillingResult billingResult, ArrayList arrayList);
}
