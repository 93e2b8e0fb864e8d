/*
 * Adapts one r owner to two listener interfaces: objects passed to invoke are cast to an.b and
 * sent to one of two static r methods picked by tag, while playback info updates always go to a
 * third.
 */
package com.applovin.exoplayer2;

public final class ListenerAdapter implements com.applovin.exoplayer2.l.p.a, s.e {
    public final int tag;
    public final r owner;
    public ListenerAdapter(r owner, int argumentN) {
        this.tag = argumentN;
        this.owner = owner;
    }

    @Override
    public final void invoke(Object obj) {
        // tag selects which owner callback receives the event
        switch (tag) {
        case 0:
            r.OooO0OO(owner, (an.b)obj);
            break;
        // Any tag other than 0 takes this branch.
        default:
            r.OooOo0(owner, (an.b)obj);
            break;
        }
    }

    @Override
    public final void onPlaybackInfoUpdate(s.d playbackInfoUpdate) {
        r.OooOOo(owner, playbackInfoUpdate);
    }

}
