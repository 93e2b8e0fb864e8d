/*
 * QueueTask bound to a SocketSession; the constructor used fixes its kind. The owner-only
 * constructor makes kind 0, named from " writer" and the session name, which writes one frame per
 * run. The name-taking constructor makes kind 1, which cancels the session's call. runOnce returns
 * 0 only after a frame was written and -1 in every other case.
 */
package com.welritia.bidwhistoffline;

import java.io.IOException;

public final class WriterTask
        extends QueueTask {
    public final int kind;
    public final SocketSession owner;

    public WriterTask(String name, SocketSession owner) {
        super(name, true);
        this.kind = 1;
        this.owner = owner;
    }

    public WriterTask(SocketSession owner) {
        super(NullChecks.concat(" writer", owner.name), true);
        this.kind = 0;
        NullChecks.checkParameterNotNull(owner, "this$0");
        this.owner = owner;
    }

    @Override
    public final long runOnce() {
        switch (this.kind) {
            case 0: {
                SocketSession session = this.owner;
                try {
                    if (session.writeOneFrame()) {
                        return 0L;
                    }
                } catch (IOException iOException) {
                    // A write error is reported to the session instead of being rethrown, and the
                    // task then returns -1.
                    session.fail(iOException);
                }
                return -1L;
            }
        }
        // Kind 1 cancels the session's call on every run and always returns -1.
        CancellableCall call = this.owner.call;
        NullChecks.checkNotNull(call);
        call.cancel();
        return -1L;
    }
}
