package com.welritia.bidwhistoffline;

/**
 * A Runnable whose kind picks the work. Kind 8 closes the house-ad banner screen after its close button was pressed
 * (BannerClickListener). Kind 12 tells the Bid Whist menu that rewarded videos earned a day
 * without ads, the same dialog TaskRunnable6 kind 9 shows on the Spades menu. RemoveAdsHandler
 * (23, Remove Ads bought) posts it too; that kind does nothing here.
 */
public final class BannerTask implements Runnable {
    public final Object target;
    public final int kind;

    public BannerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 8:
                ((Banner_activity) this.target).finish();
                break;
            case 12: {
                BidwhistSubAct activity = (BidwhistSubAct) ((VideoAdCallback) this.target).activity;
                AlertDialogBuilder builder = new AlertDialogBuilder();
                builder.title = activity.getApplicationContext().getString(R.string.earn_reward_removeads_title);
                builder.cancelable = true;
                builder.message = activity.getApplicationContext().getString(R.string.earn_reward_removeads_description);
                builder.topButtonText = "Ok";
                builder.topButtonListener = new DialogAction(8);
                builder.create(activity).show();
                break;
            }
            default:
                break;
        }
    }
}
