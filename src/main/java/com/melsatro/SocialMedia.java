/*
 * platform and link can be read but not set here, while collected and amount change through
 * setters; toString renders the entry as JSON.
 */
package com.melsatro;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * One reward entry, filled by field name (a social platform's) or given its amount (a tournament's
 * prize).
 */
public class SocialMedia implements Serializable {

    private String platform;
    private String link;
    private boolean collected;
    /**
     * Primitive, so amount reads 0 and collected reads false until they are set or filled from
     * JSON.
     */
    private long amount;

    public final long getAmount() {
        return amount;
    }

    public final String getLink() {
        return link;
    }

    public final String getPlatform() {
        return platform;
    }

    public final boolean isCollected() {
        return collected;
    }

    @NonNull
    @Override
    public final String toString() {
        // Fields serialise under their Java names, and Gson by default omits a null platform or
        // link.
        final Gson gson = new Gson();
        return gson.toJson(this);
    }

    public final void setCollected(final boolean anCollected) {
        this.collected = anCollected;
    }

    public final void setAmount(final long anAmount) {
        this.amount = anAmount;
    }
}
