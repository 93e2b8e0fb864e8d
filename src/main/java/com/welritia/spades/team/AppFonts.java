/*
 * Builds one Typeface from the bundled PoetsenOne font asset per AppFonts instance. It reads the
 * assets through the application context rather than through the context passed in.
 */
package com.welritia.spades.team;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

public class AppFonts {
    public AppFonts(Context context){
        AssetManager assetManager = context.getApplicationContext().getAssets();
        if(PoetsenOne ==null){
            PoetsenOne = Typeface.createFromAsset(assetManager,"font/PoetsenOne-Regular.ttf");
        }

    }

    public Typeface PoetsenOne;
}
