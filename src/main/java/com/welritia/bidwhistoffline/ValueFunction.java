/*
 * Abstract one-step transform of an object; toString gives the simple class name, an at sign and
 * an identity-hash hex string, in the form Name@hex.
 */
package com.welritia.bidwhistoffline;

public abstract class ValueFunction {

    public abstract Object transform(Object input);

    @Override
    public final String toString() {

        Class aClass = this.getClass();

        String simpleName = aClass.getSimpleName();

        String identityHexString = StreamUtils.identityHashHex(this);

        return simpleName + "@" + identityHexString;
    }
}
