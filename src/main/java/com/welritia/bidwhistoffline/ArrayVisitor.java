/*
 * Callback that receives a billing result along with an untyped list.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;

public interface ArrayVisitor {
    void visit(BillingResult billingResult, ArrayList arrayList);
}
