/*
 * Runs one of two TestSuiteActivity static actions as a Runnable. Mode 0 calls OooO00o, while mode
 * 1 and any other value call OooO0O0.
 */
package com.welritia.bidwhistoffline;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class TestSuiteRunnable implements Runnable {
  
  public final int mode;

  public final TestSuiteActivity activity;
  
  public TestSuiteRunnable(TestSuiteActivity paramTestSuiteActivity, int paramInt) {
    this.mode = paramInt;
    this.activity = paramTestSuiteActivity;
  }
  
  @Override
  public final void run() {
    switch (this.mode) {
      case 0:
        TestSuiteActivity.OooO00o(this.activity);
        return;
      case 1:
        break;
    } 
    TestSuiteActivity.OooO0O0(this.activity);
  }
}
