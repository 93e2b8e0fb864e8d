/*
 * A Runnable that calls one of four static ironSource methods on the stored target, with the
 * action code given at construction choosing which.
 */
package com.welritia.bidwhistoffline;

public final class IronSourceRunnable2 implements Runnable {
    public final int action;
  public final com.ironsource.ph target;

  public IronSourceRunnable2(com.ironsource.ph target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void run() {
      switch (action) {
          case 0:
              com.ironsource.ph.OooO0OO(target);
              return;
          case 1:
              com.ironsource.ph.OooO0O0(target);
              return;
          case 2:
              com.ironsource.ph.OooO00o(target);
              return;
          // Every action outside 0 to 2, including negative values, falls through to this call.
          default:
              com.ironsource.ph.OooO0o0(target);
              return;
      }
  }
}
