/*
 * Turns Java classes into Kotlin class and type references. The static block picks the factory
 * once, at class load. It uses the full reflection factory when that class can be loaded and the
 * plain one otherwise. Both helpers build their references directly and touch the factory only
 * through getClass().
 */
package com.welritia.bidwhistoffline;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.TypeReference;

import java.util.Collections;
import java.util.List;

public abstract class ReflectionHelper {

    public static final ReflectionFactory factory;
    static {
        ReflectionFactory factory2 = null;
        // Falls back to the plain factory when the full reflection implementation is absent
        try {
            factory2 = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException ignored) {
        } catch (ClassNotFoundException ignored) {
        } catch (InstantiationException ignored) {
        } catch (IllegalAccessException ignored) {
        }
        factory = factory2 == null ? new ReflectionFactory() : factory2;
    }

    public static ClassReference kotlinClass(final Class jClass) {
        factory.getClass();
        return new ClassReference(jClass);
    }

    public static TypeReference kotlinType(final Class jClass) {
        ClassReference kotlinClass = kotlinClass(jClass);
        List emptyList = Collections.emptyList();
        factory.getClass();
        // The type has no type arguments and is not marked nullable.
        return new TypeReference(kotlinClass, emptyList, false);
    }

}
