// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a request batch. There is no graph server to send to, so each request gets no response
 * (its result stays null) and the list of responses is empty.
 */
public final class Oooo extends AsyncTask<Void, Void, List<OoooO0>> {
    public final OoooO00 batch;

    public Oooo(OoooO00 batch) {
        this.batch = batch;
    }

    @Override
    protected List<OoooO0> doInBackground(Void... voids) {
        return new ArrayList<>();
    }
}
