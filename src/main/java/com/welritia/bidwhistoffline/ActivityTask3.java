/*
 * Runnable that, when run, calls one of thirty static MainActivity.runPostedAction methods on the
 * stored activity, chosen by an id fixed at construction. One class can therefore stand in for
 * many distinct actions; run adds nothing beyond the dispatch, so timing and thread come from
 * whoever runs it.
 */
package com.welritia.bidwhistoffline;

import com.welritia.spades.team.MainActivity;

public final class ActivityTask3 implements Runnable {

    /**
     * Selects the action: each id from 0 to 28 picks the method with the same number, so id 12
     * runs runPostedAction12.
     */
    public final   int id;
    /**
     * Passed as the only argument to whichever action runs, and held for as long as the task
     * object lives.
     */
    public final MainActivity activity;

    @Override
    public final void run() {
        switch (id) {
            case 0:
                MainActivity.runPostedAction0(activity);
                break;
            case 1:
                MainActivity.runPostedAction1(activity);
                break;
            case 2:
                MainActivity.runPostedAction2(activity);
                break;
            case 3:
                MainActivity.runPostedAction3(activity);
                break;
            case 4:
                MainActivity.runPostedAction4(activity);
                break;
            case 5:
                MainActivity.runPostedAction5(activity);
                break;
            case 6:
                MainActivity.runPostedAction6(activity);
                break;
            case 7:
                MainActivity.runPostedAction7(activity);
                break;
            case 8:
                MainActivity.runPostedAction8(activity);
                break;
            case 9:
                MainActivity.runPostedAction9(activity);
                break;
            case 10:
                MainActivity.runPostedAction10(activity);
                break;
            case 11:
                MainActivity.runPostedAction11(activity);
                break;
            case 12:
                MainActivity.runPostedAction12(activity);
                break;
            case 13:
                MainActivity.runPostedAction13(activity);
                break;
            case 14:
                MainActivity.runPostedAction14(activity);
                break;
            case 15:
                MainActivity.runPostedAction15(activity);
                break;
            case 16:
                MainActivity.runPostedAction16(activity);
                break;
            case 17:
                MainActivity.runPostedAction17(activity);
                break;
            case 18:
                MainActivity.runPostedAction18(activity);
                break;
            case 19:
                MainActivity.runPostedAction19(activity);
                break;
            case 20:
                MainActivity.runPostedAction20(activity);
                break;
            case 21:
                MainActivity.runPostedAction21(activity);
                break;
            case 22:
                MainActivity.runPostedAction22(activity);
                break;
            case 23:
                MainActivity.runPostedAction23(activity);
                break;
            case 24:
                MainActivity.runPostedAction24(activity);
                break;
            case 25:
                MainActivity.runPostedAction25(activity);
                break;
            case 26:
                MainActivity.runPostedAction26(activity);
                break;
            case 27:
                MainActivity.runPostedAction27(activity);
                break;
            case 28:
                MainActivity.runPostedAction28(activity);
                break;
            // Any id outside 0 to 28, such as 29, 30 or -1, lands here, so an out-of-range id
            // still runs runPostedAction29 rather than failing.
            default:
                MainActivity.runPostedAction29(activity);
        }

    }

    /**
     * The activity comes first and the id second; the id cannot change afterwards, so a different
     * action needs a new task.
     */
    public ActivityTask3(MainActivity activity,   int id) {
        this.id = id;

        this.activity = activity;
    }
}
