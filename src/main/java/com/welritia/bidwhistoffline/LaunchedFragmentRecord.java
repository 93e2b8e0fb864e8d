package com.welritia.bidwhistoffline;

/**
 * A launch waiting for its result, as fragment 1.3's FragmentManager records it: the who of the
 * fragment that launched it and its request code (TypedDispatcher.onResult, the permission
 * result). Written from that caller.
 */
public final class LaunchedFragmentRecord {
    public final String who;
    public final int requestCode;

    public LaunchedFragmentRecord(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
