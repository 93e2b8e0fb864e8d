/*
 * Gson TypeToken subclass that keeps the ArrayList<Player> element type for deserialization.
 */
package com.welritia.spades.views;

import com.google.gson.reflect.TypeToken;
import com.melsatro.Player;

import java.util.ArrayList;

class PlayerListToken extends TypeToken<ArrayList<Player>> {
    public PlayerListToken() {}
}
