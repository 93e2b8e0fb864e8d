package com.welritia.bidwhistoffline;

import java.util.Collections;
import java.util.List;

public abstract class ReflectionHelper {

    /**
     * Set once when the class loads and never null afterwards.
     */
    public static final KReflectionFactory factory;
    static {
        KReflectionFactory factory2 = null;
        // Falls back to the plain factory when the full reflection implementation is absent
        try {
            factory2 = (KReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException ignored) {
        } catch (ClassNotFoundException ignored) {
        } catch (InstantiationException ignored) {
        } catch (IllegalAccessException ignored) {
        }
        factory = factory2 == null ? new KReflectionFactory() : factory2;
    }

    public static KClassReference kotlinClass(final Class jClass) {
        factory.getClass();
        return new KClassReference(jClass);
    }

    /**
     * Builds a type with no type arguments.
     */
    public static KTypeReference kotlinType(final Class jClass) {
        KClassReference kotlinClass = kotlinClass(jClass);
        List emptyList = Collections.emptyList();
        factory.getClass();
        return new KTypeReference(kotlinClass, emptyList);
    }

}
