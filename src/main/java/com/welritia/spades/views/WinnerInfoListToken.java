/*
 * Gson TypeToken subclass that keeps the ArrayList<WinnerInfo> element type through type erasure.
 */
package com.welritia.spades.views;

import com.google.gson.reflect.TypeToken;
import com.melsatro.WinnerInfo;

import java.util.ArrayList;

class WinnerInfoListToken extends TypeToken<ArrayList<WinnerInfo>> {
    public WinnerInfoListToken() {}
}
