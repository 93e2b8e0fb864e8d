/*
 * Describes a receiver-less reference to a property named dataStore. Its getter takes a Context
 * and returns a DataStore, and the constructor hands the name and JVM getter signature to
 * PropertyReferenceBase.
 */
package com.welritia.bidwhistoffline;

public final class DataStoreReference extends PropertyReferenceBase implements DataStoreProperty{
    public DataStoreReference(Class declaringClass) {
        super(CallableReference.NO_RECEIVER, declaringClass, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }

    public final void invokeDataStore() {
        ((DataStoreReference) ((DataStoreProperty) getReflected())).invokeDataStore();
    }

    @Override
    public final CallableReflection computeReflected() {
        // null check on the shared reflection factory
        ReflectionHelper.factory.getClass();
        // The reference serves as its own reflected form.
        return this;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invokeDataStore();
        throw null;
    }
}
