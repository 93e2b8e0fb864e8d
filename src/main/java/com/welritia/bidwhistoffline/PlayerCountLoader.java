/*
 * Collects two asynchronous results into one shared GameState2 and fires a callback once both are
 * in. Two loaders share the same one-element int array: each completion increments it, and the one
 * that brings it to exactly 2 calls perform() on the ClickAction. As a ResponseListener the kind
 * picks whether the parsed player count goes to firstPlayerCount (kind 0) or secondPlayerCount
 * (any other kind). As a SingleObserver it picks bidWhistStates (kind 1) or spadesStates (any
 * other kind) as the field that must be non-null for the success to count, and error or subscribe
 * notifications do nothing.
 */
package com.welritia.bidwhistoffline;

import com.google.gson.Gson;
import com.melsatro.PlayerCount;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayerCountLoader implements ResponseListener, SingleObserver<Object> {
    public final int kind;
    public final GameState2 session;
    /**
     * Shared completion count; the callback fires only when an increment lands exactly on 2, e.g.
     * from 0 the second completion fires it and a third, reaching 3, does not fire again.
     */
    public final int[] counter;
    public final ClickAction callback;

    public PlayerCountLoader(GameState2 session, int[] counter, ClickAction callback, int kind) {
        this.kind = kind;
        this.session = session;
        this.counter = counter;
        this.callback = callback;
    }

    private final void logError(Throwable e) {
    }

    private final void reportError(Throwable e) {
    }

    private final void onSubscribed(Disposable disposable) {
    }

    private final void onSubscribeDone(Disposable disposable) {
    }

    @Override
    public void onResponse(String result) {
        // Every response counts toward the total, whether it parses, reports err or is empty; only
        // a JSON body without a true err flag stores a PlayerCount, the other cases set the field
        // to null.
        switch (this.kind) {
            case 0:
                ClickAction cb = this.callback;
                int[] done = this.counter;
                GameState2 h = this.session;
                if (result != null && !result.isEmpty()) {
                    try {
                        JSONObject o = new JSONObject(result);
                        // optBoolean treats a missing err as false, so a body without err is
                        // deserialized by Gson into PlayerCount.
                        if (!o.optBoolean("err"))
                            h.firstPlayerCount = new Gson().fromJson(result, PlayerCount.class);
                        else
                            h.firstPlayerCount = null;
                        done[0]++;
                        if (done[0] == 2)
                            cb.perform();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        h.firstPlayerCount = null;
                        done[0]++;
                        if (done[0] == 2)
                            cb.perform();
                    }
                } else {
                    h.firstPlayerCount = null;
                    done[0]++;
                    if (done[0] == 2)
                        cb.perform();
                }
                return;
            default:
                ClickAction cb2 = this.callback;
                int[] done2 = this.counter;
                GameState2 h2 = this.session;
                if (result != null && !result.isEmpty()) {
                    try {
                        JSONObject o2 = new JSONObject(result);
                        if (!o2.optBoolean("err"))
                            h2.secondPlayerCount = new Gson().fromJson(result, PlayerCount.class);
                        else
                            h2.secondPlayerCount = null;
                        done2[0]++;
                        if (done2[0] == 2)
                            cb2.perform();
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                        h2.secondPlayerCount = null;
                        done2[0]++;
                        if (done2[0] == 2)
                            cb2.perform();
                    }
                } else {
                    h2.secondPlayerCount = null;
                    done2[0]++;
                    if (done2[0] == 2)
                        cb2.perform();
                }
                return;
        }
    }


    @Override
    public void onError(Throwable exception) {
        int i = this.kind;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        int i = this.kind;
    }

    @Override
    public void onSuccess(Object object) {
        // The emitted value is not used; the success counts only if the matching state on the
        // session is already non-null, otherwise the counter stays as it was.
        switch (this.kind) {
            case 1:
                String string = (String) object;
                if (this.session.bidWhistStates != null) {
                    this.counter[0]++;
                    if (this.counter[0] == 2) {
                        this.callback.perform();
                        return;
                    }
                    return;
                }
                return;
            default:
                String playerCount = (String) object;
                if (this.session.spadesStates != null) {
                    this.counter[0]++;
                    if (this.counter[0] == 2) {
                        this.callback.perform();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
