/*
 * Defers one of twelve MainActivity actions for the captured activity. Kinds 0 to 10 call the
 * static runUiTask method with the same number, and any other kind calls showADs on the activity
 * itself. Nothing here picks a thread; the code that posts the instance decides where it runs.
 */
package com.welritia.bidwhistoffline;

import com.welritia.spades.team.MainActivity;

public final class MainActivityUiRunnable implements Runnable {
    /**
     * Values outside 0 to 10, including negatives, do not fail; they reach the default branch.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityUiRunnable(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10: {  //MainActivity
                MainActivity.runUiTask10(activity);
                break;
            }
            case 9: {  //MainActivity
                MainActivity.runUiTask9(activity);
                break;
            }
            case 8: {  //MainActivity
                MainActivity.runUiTask8(activity);
                break;
            }
            case 7: {  //MainActivity
                MainActivity.runUiTask7(activity);
                break;
            }
            case 6: {  //MainActivity
                MainActivity.runUiTask6(activity);
                break;
            }
            case 5: {  //MainActivity
                MainActivity.runUiTask5(activity);
                break;
            }
            case 4: {  //MainActivity
                MainActivity.runUiTask4(activity);
                break;
            }
            case 3: {  //MainActivity
                MainActivity.runUiTask3(activity);
                break;
            }
            case 2: {  //MainActivity
                MainActivity.runUiTask2(activity);
                break;
            }
            case 1: {  //MainActivity
                MainActivity.runUiTask1(activity);
                break;
            }
            case 0: {  //MainActivity
                MainActivity.runUiTask0(activity);
                break;
            }
            default: {  //MainActivity
                // Unlike the numbered kinds, this branch calls an instance method rather than a
                // static helper. For example, kind 11 or kind -1 shows ads.
                activity.showADs();
                break;
            }
        }
    }
}
