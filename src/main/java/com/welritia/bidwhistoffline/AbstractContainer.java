package com.welritia.bidwhistoffline;

/**
 * Declares no members beyond those of BaseBindingCore.
 */
public abstract class AbstractContainer extends BaseBindingCore{
}
