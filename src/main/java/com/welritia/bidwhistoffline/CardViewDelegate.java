/*
 * Operations a card view relies on, each taking the host it acts on: reading and setting
 * background color, elevation, maximum elevation and corner radius, reporting minimum size,
 * one-time setup, and reacting to compat padding or corner overlap changes.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardViewDelegate {
    ColorStateList getBackgroundColor(CardViewHost cardViewHost);

    float getElevation(CardViewHost cardViewHost);

    float getMaxElevation(CardViewHost cardViewHost);

    float getMinHeight(CardViewHost cardViewHost);

    float getMinWidth(CardViewHost cardViewHost);

    float getRadius(CardViewHost cardViewHost);

    void initialize(CardViewHost host, Context context, ColorStateList colorStateList, float f, float f2, float f3);

    void onCompatPaddingChanged(CardViewHost cardViewHost);

    void onPreventCornerOverlapChanged(CardViewHost cardViewHost);

    void refreshRadius(CardViewHost cardViewHost);

    void setBackgroundColor(CardViewHost cardViewHost, ColorStateList colorStateList);

    void setElevation(CardViewHost cardViewHost, float f);

    void setMaxElevation(CardViewHost cardViewHost, float f);

    void setRadius(CardViewHost cardViewHost, float f);
}
