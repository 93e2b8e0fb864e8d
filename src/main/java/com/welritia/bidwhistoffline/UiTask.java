package com.welritia.bidwhistoffline;

/**
 * A UI step for a main-menu callback, picked by kind. Kind 24 (RewardAdCallback2): the earned
 * reward removed ads for a day, and an Ok box says so (as BannerTask 12 does for the lobby).
 */
public final class UiTask implements Runnable {
    public final Object target;
    public final int kind;

    public UiTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 24) {
            DashBoard board = ((RewardAdCallback2) target).board;
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = board.getApplicationContext().getString(R.string.earn_reward_removeads_title);
            builder.cancelable = true;
            builder.message = board.getApplicationContext().getString(R.string.earn_reward_removeads_description);
            builder.topButtonText = "Ok";
            builder.topButtonListener = new DialogAction(8);
            builder.create(board).show();
        }
    }
}
