/*
 * Shared callback object whose two fields and int are cast differently depending on which
 * interface method is called. It serves as an event handler, as an Rx function that emits a player
 * at once or after a delay, and as a critical section that runs an upload step. The caller must
 * pass field types that match the interface it will use, because each method casts without checks
 * and a mismatch throws ClassCastException.
 */
package com.welritia.bidwhistoffline;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.applovin.impl.sd;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.melsatro.Player;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class PlayerMatchTask implements io.reactivex.functions.Function, SynchronizationGuard.CriticalSection, gc.a {
    public final Object activity;
    public final Object players;
    public final int threshold;

    public PlayerMatchTask(int threshold, Object activity, Object players) {
        this.activity = activity;
        this.players = players;
        this.threshold = threshold;
    }

    @Override // com.applovin.impl.gc.a
    public void a(Object obj) {
        s0 eventPayload = (s0) obj;
        r0.Ooooo0o((s0.a) this.activity, (sd) this.players, this.threshold, eventPayload);
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        Player player = (Player) obj;
        TournamentActivity tournamentActivity = (TournamentActivity) this.activity;
        // When the activity has stopped, any pending subscription that is still live is disposed
        // and cleared before the player is emitted.
        if (tournamentActivity.isStopped) {
            io.reactivex.disposables.Disposable pending = tournamentActivity.pendingSubscription;
            if (pending != null && !pending.isDisposed()) {
                tournamentActivity.pendingSubscription.dispose();
                tournamentActivity.pendingSubscription = null;
            }
        }
        io.reactivex.Single result;
        // indexOf returns -1 for an absent player, so that player is also emitted at once. With
        // threshold 2, indexes 0 to 2 pass straight through and index 3 is delayed.
        if (((ArrayList) this.players).indexOf(player) <= this.threshold) {
            result = io.reactivex.Single.just(player);
        } else {
            // Players past the threshold reply after a random 800-1299 ms delay
            int nextInt = new Random().nextInt(500) + 800;
            result = io.reactivex.Single.just(player).delay(nextInt, TimeUnit.MILLISECONDS);
        }
        return result;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        int i = this.threshold;
        return Uploader.OooO0o((Uploader) this.activity, (TransportContext) this.players, i);
    }
}
