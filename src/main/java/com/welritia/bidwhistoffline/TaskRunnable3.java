/*
 * Runs one of several static methods of com.applovin.impl.rg on a fixed target, chosen by an
 * action code set at construction. A single Runnable class can therefore stand for many different
 * deferred calls.
 */
package com.welritia.bidwhistoffline;

public final class TaskRunnable3
implements Runnable {
    public final int action;
    public final com.applovin.impl.rg target;

    public TaskRunnable3(com.applovin.impl.rg target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        // Codes 1 to 9 each call their own method. Code 0 leaves the switch and falls to OooO
        // after it. Any other value, negative or above 9, calls OooOOOo.
        switch (this.action) {
            default: {
                com.applovin.impl.rg.OooOOOo(this.target);
                return;
            }
            case 9: {
                com.applovin.impl.rg.OooO0oo(this.target);
                return;
            }
            case 8: {
                com.applovin.impl.rg.OooOOOO(this.target);
                return;
            }
            case 7: {
                com.applovin.impl.rg.OooOOO0(this.target);
                return;
            }
            case 6: {
                com.applovin.impl.rg.OooOO0O(this.target);
                return;
            }
            case 5: {
                com.applovin.impl.rg.OooOOoo(this.target);
                return;
            }
            case 4: {
                com.applovin.impl.rg.OooOOo0(this.target);
                return;
            }
            case 3: {
                com.applovin.impl.rg.OooOo00(this.target);
                return;
            }
            case 2: {
                com.applovin.impl.rg.OooOO0o(this.target);
                return;
            }
            case 1: {
                com.applovin.impl.rg.OooOOo(this.target);
                return;
            }
            case 0: 
        }
        com.applovin.impl.rg.OooO(this.target);
    }
}
