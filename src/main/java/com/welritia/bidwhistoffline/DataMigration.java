/*
 * Suspend-style migration contract: shouldMigrate, migrate and cleanUp each take a Kotlin
 * Continuation and return an Object.
 */
package com.welritia.bidwhistoffline;

public interface DataMigration {
    Object cleanUp(kotlin.coroutines.Continuation continuation1);

    Object migrate(Object obj, kotlin.coroutines.Continuation continuation1);

    Object shouldMigrate(Object obj, kotlin.coroutines.Continuation continuation1);
}
