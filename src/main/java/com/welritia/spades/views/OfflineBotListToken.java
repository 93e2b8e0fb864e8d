/*
 * Gson TypeToken subclass that keeps the List<OfflineBot> element type through type erasure.
 */
package com.welritia.spades.views;

import com.google.gson.reflect.TypeToken;
import com.melsatro.OfflineBot;

import java.util.List;

class OfflineBotListToken extends TypeToken<List<OfflineBot>> {
    public OfflineBotListToken() {}
}
