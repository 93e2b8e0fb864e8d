package com.welritia.bidwhistoffline;

/**
 * Declares nothing of its own; all behaviour comes from BaseBindingCore.
 */
public abstract class BaseBinding2 extends BaseBindingCore {}
