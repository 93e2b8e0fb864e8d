/*
 * Declares an abstract subclass of BaseObject that adds no members of its own.
 */
package com.welritia.bidwhistoffline;

public abstract class AbstractBase extends BaseObject {
}
