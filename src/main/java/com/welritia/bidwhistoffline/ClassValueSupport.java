/*
 * Sets hasClassValue once, when the class loads, to whether java.lang.ClassValue can be loaded;
 * any Throwable from the lookup gives false.
 */
package com.welritia.bidwhistoffline;

public abstract class ClassValueSupport {

    public static final boolean hasClassValue;

    static {
        Object result;

        try {
          result = Class.forName("java.lang.ClassValue");
        } catch (Throwable t) {
          result = new Failure(t);
        }

        // On success the loaded class itself is dropped and only TRUE is kept.
        if (!(result instanceof Failure)) {
          Class cls = (Class<?>) result;
          result = Boolean.TRUE;
        }

        Boolean falseValue = Boolean.FALSE;
        hasClassValue = (Boolean) (result instanceof Failure ? falseValue : result);
    }
}
