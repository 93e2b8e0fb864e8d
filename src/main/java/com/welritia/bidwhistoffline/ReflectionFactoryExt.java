/*
 * Final subclass of ReflectionFactoryBase that adds no members of its own.
 */
package com.welritia.bidwhistoffline;

public final class ReflectionFactoryExt extends ReflectionFactoryBase {
}
