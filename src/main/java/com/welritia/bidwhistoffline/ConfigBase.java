/*
 * Abstract BaseObject subtype that adds only the constant DEFAULT_VALUE, zero.
 */
package com.welritia.bidwhistoffline;

public abstract class ConfigBase extends BaseObject
{
  public static final int DEFAULT_VALUE = 0;

}
