package com.welritia.bidwhistoffline;

/**
 * Written from its callers (no file of the first commit holds it): a Runnable whose kind picks the
 * work. Kind 8 closes the house-ad banner screen after its close button was pressed
 * (BannerClickListener). VideoAdCallback (12, ads removed for a day after rewarded videos) and
 * RemoveAdsHandler (23, Remove Ads bought) post it too; the first commit holds no body for those
 * kinds, so they do nothing here.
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
            default:
                break;
        }
    }
}
