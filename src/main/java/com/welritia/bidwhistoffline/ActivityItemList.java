/*
 * Holds an activity next to a raw ArrayList of items; iterating the holder walks that same list,
 * so any change to items shows up in iteration.
 */
package com.welritia.bidwhistoffline;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityItemList implements Iterable {
    public final ArrayList items = new ArrayList<>();
    public final AppCompatActivity activity;

    public ActivityItemList(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
