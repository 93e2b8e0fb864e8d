/*
 * Declares a final subclass of BaseEntry that adds no members.
 */
package com.welritia.bidwhistoffline;

public final class FinalEntry extends BaseEntry {}
