/*
 * Gson TypeToken capturing List<OfflineBot>, the same type as OfflineBotListToken, for
 * deserializing bot lists.
 */
package com.welritia.spades.views;

import com.google.gson.reflect.TypeToken;
import com.melsatro.OfflineBot;

import java.util.List;

class OfflineBotListToken2 extends TypeToken<List<OfflineBot>> {
    public OfflineBotListToken2() {}
}
