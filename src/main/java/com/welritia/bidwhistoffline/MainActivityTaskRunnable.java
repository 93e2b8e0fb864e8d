/*
 * Lets one Runnable class carry any of thirty MainActivity static tasks. The stored kind selects
 * runScheduledTask0 to runScheduledTask28 by number, and every other value runs
 * runScheduledTask29. Each call passes only the activity, so anything a task needs must already be
 * in the activity's fields when run executes. The class holds no other state. One instance can be
 * run more than once, and it repeats the same task each time.
 */
package com.welritia.bidwhistoffline;

import com.welritia.spades.team.MainActivity;

public final class MainActivityTaskRunnable implements Runnable {
    /**
     * Task selector whose number matches the suffix of the called method for 0 to 28. The value
     * 29, negatives and anything above 28 all fall to runScheduledTask29.
     */
    public final int kind;
    /**
     * Passed to every task. Held as a strong reference, so a pending instance keeps the activity
     * reachable until it runs or is dropped.
     */
    public final MainActivity activity;

    /**
     * Argument order is activity, then kind. Nothing is validated, so an unknown kind silently
     * becomes task 29.
     */
    public MainActivityTaskRunnable(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Cases are listed from 28 down to 0. The order has no effect on which one runs, since
        // each case breaks and the switch matches by value.
        switch (kind) {
            case 28: {  //MainActivity
                MainActivity.runScheduledTask28(activity);
                break;
            }
            case 27: {  //MainActivity
                MainActivity.runScheduledTask27(activity);
                break;
            }
            case 26: {  //MainActivity
                MainActivity.runScheduledTask26(activity);
                break;
            }
            case 25: {  //MainActivity
                MainActivity.runScheduledTask25(activity);
                break;
            }
            case 24: {  //MainActivity
                MainActivity.runScheduledTask24(activity);
                break;
            }
            case 23: {  //MainActivity
                MainActivity.runScheduledTask23(activity);
                break;
            }
            case 22: {  //MainActivity
                MainActivity.runScheduledTask22(activity);
                break;
            }
            case 21: {  //MainActivity
                MainActivity.runScheduledTask21(activity);
                break;
            }
            case 20: {  //MainActivity
                MainActivity.runScheduledTask20(activity);
                break;
            }
            case 19: {  //MainActivity
                MainActivity.runScheduledTask19(activity);
                break;
            }
            case 18: {  //MainActivity
                MainActivity.runScheduledTask18(activity);
                break;
            }
            case 17: {  //MainActivity
                MainActivity.runScheduledTask17(activity);
                break;
            }
            case 16: {  //MainActivity
                MainActivity.runScheduledTask16(activity);
                break;
            }
            case 15: {  //MainActivity
                MainActivity.runScheduledTask15(activity);
                break;
            }
            case 14: {  //MainActivity
                MainActivity.runScheduledTask14(activity);
                break;
            }
            case 13: {  //MainActivity
                MainActivity.runScheduledTask13(activity);
                break;
            }
            case 12: {  //MainActivity
                MainActivity.runScheduledTask12(activity);
                break;
            }
            case 11: {  //MainActivity
                MainActivity.runScheduledTask11(activity);
                break;
            }
            case 10: {  //MainActivity
                MainActivity.runScheduledTask10(activity);
                break;
            }
            case 9: {  //MainActivity
                MainActivity.runScheduledTask9(activity);
                break;
            }
            case 8: {  //MainActivity
                MainActivity.runScheduledTask8(activity);
                break;
            }
            case 7: {  //MainActivity
                MainActivity.runScheduledTask7(activity);
                break;
            }
            case 6: {  //MainActivity
                MainActivity.runScheduledTask6(activity);
                break;
            }
            case 5: {  //MainActivity
                MainActivity.runScheduledTask5(activity);
                break;
            }
            case 4: {  //MainActivity
                MainActivity.runScheduledTask4(activity);
                break;
            }
            case 3: {  //MainActivity
                MainActivity.runScheduledTask3(activity);
                break;
            }
            case 2: {  //MainActivity
                MainActivity.runScheduledTask2(activity);
                break;
            }
            case 1: {  //MainActivity
                MainActivity.runScheduledTask1(activity);
                break;
            }
            case 0: {  //MainActivity
                MainActivity.runScheduledTask0(activity);
                break;
            }
            default: {  //MainActivity
                // The default doubles as task 29. For example, kind 29 and kind -1 both end up
                // here.
                MainActivity.runScheduledTask29(activity);
                break;
            }
        }
    }
}
