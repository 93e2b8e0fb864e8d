/*
 * Callback adapter that holds three captured references and a mode. When a response arrives, it
 * casts the response to s0 and forwards it, with those references, to one of two static handlers
 * on r0. Mode 0 picks the first handler, and every other mode picks the second.
 */
package com.welritia.bidwhistoffline;

import com.applovin.impl.e9;
import com.applovin.impl.p5;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class CallbackDispatcher implements com.applovin.impl.gc.a {

    public final int mode;
    public final s0.a first;
    public final e9 second;
    public final p5 third;


    public CallbackDispatcher(s0.a firstRef, e9 secondRef, p5 thirdRef, int m) {
        this.mode = m;
        this.first = firstRef;
        this.second = secondRef;
        this.third = thirdRef;
    }

    @Override
    public final void a(Object response) {

        int mo = this.mode;

        // The response must be an s0 instance; anything else throws ClassCastException here.
        s0 responsePart = (s0) response;
        s0.a f = this.first;
        e9 s = this.second;
        p5 t = this.third;


        switch (mo) {
            case 0:
                r0.OooOoO0(f, s, t, responsePart);
                break;
            // Any nonzero mode, negatives included, takes this branch.
            default:
                r0.OooO(f, s, t, responsePart);
                break;
        }
    }

    /** Kind 2: hands the dispatcher's callback over; it runs at once, on the calling thread. */
    public static void deliver(CallbackDispatcher dispatcher, Runnable callback) {
        callback.run();
    }
}
