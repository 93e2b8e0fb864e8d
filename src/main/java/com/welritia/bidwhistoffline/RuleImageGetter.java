package com.welritia.bidwhistoffline;

import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * Resolves the images inside the rule texts of HowToPlay: the source of each img tag is the name
 * of a drawable (icn_heart, green, ...), drawn at its own size.
 */
public final class RuleImageGetter implements Html.ImageGetter {
    public final HowToPlay activity;

    public RuleImageGetter(HowToPlay activity) {
        this.activity = activity;
    }

    @Override
    public Drawable getDrawable(String source) {
        int id = activity.getResources().getIdentifier(source, "drawable", activity.getPackageName());
        Drawable drawable = activity.getResources().getDrawable(id, activity.getTheme());
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
