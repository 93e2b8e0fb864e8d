/*
 * Runnable that fires one static AdLoader.Listener callback for its owner when run, with the type
 * field choosing which one, so the callback can be posted to another thread.
 */
package com.welritia.bidwhistoffline;

public final class ScheduleRunnable implements Runnable {
    public final int type;
    public final AdLoader owner;

    public ScheduleRunnable(AdLoader owner,int type) {
        super();
        this.type=type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Types 0 to 3 pick load start, success, failure and click; any other value, such as 4,
        // calls onLoadExpire.
        switch (this.type) {
            case 0: {
                AdLoader.Listener.onLoadStart(this.owner);
                break;
            }
            case 1: {
                AdLoader.Listener.onLoadSuccess(this.owner);
                break;
            }
            case 2: {
                AdLoader.Listener.onLoadFailure(this.owner);
                break;
            }
            case 3: {
                AdLoader.Listener.onLoadClick(this.owner);
                break;
            }
            default: {
                AdLoader.Listener.onLoadExpire(this.owner);
            }
        }
    }
}
