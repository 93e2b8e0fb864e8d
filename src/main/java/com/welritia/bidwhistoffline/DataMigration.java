package com.welritia.bidwhistoffline;

/**
 * Each method takes a trailing Continuation2 and returns Object, in suspend-function form.
 */
public interface DataMigration {
    Object cleanUp(Continuation2 continuation1);

    Object migrate(Object obj, Continuation2 continuation1);

    Object shouldMigrate(Object obj, Continuation2 continuation1);
}
