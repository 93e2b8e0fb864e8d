/*
 * Abstract base type with no members; subclasses gain only the shared supertype.
 */
package com.welritia.bidwhistoffline;

public abstract class EmptyBase {
}
