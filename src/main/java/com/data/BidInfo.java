/*
 * Mutable record of one bid: the chosen bid number, the order and hukum strings, and flags for
 * pass, no-trump and isForceFully, defaulting to 0, empty strings and false. toString lists every
 * field for logging.
 */
package com.data;

import androidx.annotation.NonNull;

public class BidInfo
{
    public int selectedBid = 0;
    public String order = "";
    public String hukum = "";
    public boolean isPass = false;
    public boolean isNoTrump = false;
    public boolean isForceFully = false;

    @NonNull
    @Override
    public String toString()
    {
        return "BidInfo{" +
                "selectedBid=" + selectedBid +
                ", order='" + order + '\'' +
                ", hukum='" + hukum + '\'' +
                ", isPass=" + isPass +
                ", isNoTrump=" + isNoTrump +
                ", isForceFully=" + isForceFully +
                '}';
    }
}
