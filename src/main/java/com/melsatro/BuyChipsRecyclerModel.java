/*
 * Row model for a chip-purchase list. The constructor fixes the product fields, while price and
 * the attached SkuDetails can still change through setters. toString prints every field,
 * skuDetails included.
 */
package com.melsatro;

import androidx.annotation.NonNull;

import com.android.billingclient.api.SkuDetails;

public class BuyChipsRecyclerModel {
    private String price;
    private String chips;
    private final String skuValue;
    private final String baseChips;
    private final String offer;
    private int backImg;
    private final int removeAds;
    private final int isRecommended;

    /**
     * Null until setSkuDetails is called, so getSkuDetails and toString see null for any row whose
     * details were not attached.
     */
    private SkuDetails skuDetails;

    /**
     * Arguments are not in field order: backImg and removeAds come before offer, so swapping two
     * String or two int arguments still compiles but fills the wrong fields.
     */
    public BuyChipsRecyclerModel(final String anPrice, final String anChips, final String anSkuValue, final String anBaseChips, final int anbackImg, final int anRemoveAds, final String anOffer, final int anIsRecommended){
        this.price = anPrice;
        this.chips = anChips;
        this.skuValue = anSkuValue;
        this.baseChips = anBaseChips;
        this.offer = anOffer;
        this.backImg = anbackImg;
        this.removeAds = anRemoveAds;
        this.isRecommended = anIsRecommended;
    }

    public final String getSkuValue() {
        return skuValue;
    }

    public final int getBackImg() {
        return backImg;
    }

    public final String getBaseChips() {
        return baseChips;
    }

    public final String getChips() {
        return chips;
    }

    public final int getIsRecommended() {
        return isRecommended;
    }

    public final String getPrice() {
        return price;
    }

    public final String getOffer() {
        return offer;
    }

    public final int getRemoveAds() {
        return removeAds;
    }

    /**
     * Replaces the price given to the constructor; chips, backImg and the final fields have no
     * setters.
     */
    public final void setPrice(final String anPrice) {
        this.price = anPrice;
    }

    @NonNull
    @Override
    public final String toString() {
        // Strings are wrapped in single quotes, while ints and skuDetails are not; a null
        // skuDetails prints as null.
        return "BuyChipsRecyclerModel{"
                + "price='"
                + this.price
                + '\''
                + ", chips='"
                + this.chips
                + '\''
                + ", skuValue='"
                + this.skuValue
                + '\''
                + ", baseChips='"
                + this.baseChips
                + '\''
                + ", offer='"
                + this.offer
                + '\''
                + ", backImg="
                + this.backImg
                + ", removeAds="
                + this.removeAds
                + ", isRecommended="
                + this.isRecommended
                + ", skuDetails="
                + this.skuDetails
                + '}';
    }

    public final void setSkuDetails(final SkuDetails anSkuDetail) {
        this.skuDetails = anSkuDetail;
    }

    public final SkuDetails getSkuDetails() {
        return skuDetails;
    }

}
