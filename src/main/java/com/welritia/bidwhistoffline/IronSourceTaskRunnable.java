/*
 * A Runnable whose action code, set at construction, picks which of five static ironSource methods
 * run calls with the stored target.
 */
package com.welritia.bidwhistoffline;

public final class IronSourceTaskRunnable implements Runnable {
  public final int action;

  public final com.ironsource.zj target;

  public IronSourceTaskRunnable(com.ironsource.zj target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void run() {
      switch (action) {
          case 0:
              com.ironsource.zj.OooO00o(target);
              return;
          case 1:
              com.ironsource.zj.OooOOO(target);
              return;
          case 2:
              com.ironsource.zj.OooO0oO(target);
              return;
          case 3:
              com.ironsource.zj.OooOO0(target);
              return;
          // Actions 0 to 3 each have their own call, and every other value ends up here.
          default:
              com.ironsource.zj.OooO0O0(target);
              return;
      }
  }
}
