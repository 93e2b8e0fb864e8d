/*
 * Input-validation exception that carries the list of missing fields along with a message and a
 * cause passed to its parent; a null field list is rejected.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;

public final class MissingFieldsException2 extends InvalidInputException2 {
    public final ArrayList missingFields;

    public MissingFieldsException2(ArrayList arrayList, String str, MissingFieldsException2 Exception2) {
        super(str, Exception2);
        Preconditions2.checkNotNullParameter(arrayList, "missingFields");
        this.missingFields = arrayList;
    }
}
