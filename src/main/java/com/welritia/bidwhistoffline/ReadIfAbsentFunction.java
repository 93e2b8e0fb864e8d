/*
 * A two-argument callback that takes a descriptor and an element index and answers true only when
 * that element is not optional and its own descriptor is nullable. It also stores that answer in
 * the present flag of the ReadIfAbsentHolder bound as its receiver.
 */
package com.welritia.bidwhistoffline;

public final class ReadIfAbsentFunction extends FunctionAdapterBase implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SerialValue p0 = (SerialValue) obj;
        int intValue = ((Number) obj2).intValue();
        NullChecks.checkNotNullParameter(p0, "p0");
        ReadIfAbsentHolder readIfAbsentHolder = (ReadIfAbsentHolder) this.receiver;
        // Throws NullPointerException here if no receiver is bound, before the flag is written.
        readIfAbsentHolder.getClass();
        boolean z = false;
        if (!p0.isElementOptional(intValue) && p0.getElementDescriptor(intValue).isNullable()) {
            z = true;
        }
        readIfAbsentHolder.present = z;
        return Boolean.valueOf(z);
    }

    public ReadIfAbsentFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
