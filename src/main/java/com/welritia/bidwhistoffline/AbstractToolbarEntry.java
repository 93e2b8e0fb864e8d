package com.welritia.bidwhistoffline;

/**
 * Adds no members of its own; subclasses take everything from BaseBindingCore.
 */
public abstract class AbstractToolbarEntry extends BaseBindingCore {
}
