package com.welritia.bidwhistoffline;

/**
 * Declares nothing; all behaviour comes from BaseBindingCore.
 */
public abstract class BaseGameActivity extends BaseBindingCore {
}
