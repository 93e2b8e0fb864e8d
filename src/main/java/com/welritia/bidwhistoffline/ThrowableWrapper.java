/*
 * BaseInstance subtype that carries one Throwable, fixed when constructed.
 */
package com.welritia.bidwhistoffline;

public final class ThrowableWrapper
  extends BaseInstance
{
  public final Throwable cause;
  
  public ThrowableWrapper(Throwable paramThrowable)
  {
    this.cause = paramThrowable;
  }
}
