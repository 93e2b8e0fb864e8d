/*
 * A MagicTextView subclass whose constructor creates a Handler on the main looper and a
 * CharacterTimer given this view and the value 18.
 */
package com.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.welritia.bidwhistoffline.CharacterTimer;

@SuppressLint("AppCompatCustomView")
public class TypeWriter extends MagicTextView {

    public static final int DEFAULT_VALUE = 0;

    public TypeWriter(Context context, AttributeSet attrs) {
        super(context, attrs);
        Handler handler = new Handler(Looper.getMainLooper());
        CharacterTimer characterTimer = new CharacterTimer(this, 18);
    }


    /**
     * Has no effect.
     */
    public void setCharacterDelay(long millis) {

    }

}
