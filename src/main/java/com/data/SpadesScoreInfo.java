/*
 * Holds a Spades scoreboard row for each of four seats (top, left, right, bottom): bid, tricks
 * made, bags, bonus, bag penalty, round and total points, name and picture, plus a crown
 * visibility value per seat and a round count. The four loadXFromJson methods each fill one seat
 * from a JSON object using the same ten keys. total_round and the crown values are set only
 * through setters. toString serialises the whole object with Gson, using field names as keys.
 */
package com.data;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class SpadesScoreInfo {

    /**
     * Only setTotalRound writes this, and no loader reads it; its Gson key is total_round, unlike
     * the camel-case accessors.
     */
    private int total_round;
    private int topTotalPoint, leftTotalPoint,rightTotalPoint,bottomTotalPoint;
    /**
     * Round points come from the key rtotal and totals from total, so neither is derived from the
     * other here.
     */
    private int topRoundPoints,leftRoundPoints,rightRoundPoints,bottomRoundPoints;
    private String topUserImage, topUserName,
            leftUserImage, leftUserName,
            rightUserImage, rightUserName,
            bottomUserImage, bottomUserName;

    /**
     * Round bags (key rb) and total bags (key trb) are loaded separately; nothing here adds round
     * bags into the total.
     */
    private int topTotalBags, topRoundBags, leftTotalBags, leftRoundBags,
            rightTotalBags, rightRoundBags, bottomRoundBags, bottomTotalBags;

    /**
     * Bid comes from key bid and made from cbid; these are ints, unlike the String bids in
     * ScoreInfo.
     */
    private int topBonus, topBid, topMade, topBagsPenalty,
            leftBid, leftBonus, leftMade, leftBagsPenalty,
            rightBid, rightBonus, rightMade, rightBagsPenalty,
                bottomBid, bottomBonus, bottomMade, bottomBagsPenalty;

    /**
     * Each crown starts as View.INVISIBLE, and no loader changes it, so a crown shows only after
     * its setter is given another View constant such as View.VISIBLE; the setters accept any int
     * unchecked.
     */
    private int bottomCrownVisibility = View.INVISIBLE,
            leftCrownVisibility = View.INVISIBLE,
            topCrownVisibility = View.INVISIBLE,
            rightCrownVisibility = View.INVISIBLE;

    public int getBottomMade() {
        return bottomMade;
    }

    /**
     * Keys map as follows: bid to bid, cbid to made, rb to round bags, b to bonus, rtotal to round
     * points, rbp to bag penalty, trb to total bags, total to total points, pp to image and un to
     * name. A missing key throws JSONException, and because fields are assigned in order, a throw
     * leaves a partial update. With rbp missing, bid through round points are new while penalty,
     * bags, total, image and name keep their old values. getInt also coerces numeric strings and
     * truncates decimals, so "3" and 3.9 both store 3.
     */
    public void loadBottomFromJson(JSONObject jsonObject) throws JSONException {
        bottomBid = jsonObject.getInt("bid");
        bottomMade = jsonObject.getInt("cbid");
        bottomRoundBags = jsonObject.getInt("rb");
        bottomBonus = jsonObject.getInt("b");
        bottomRoundPoints = jsonObject.getInt("rtotal");
        bottomBagsPenalty = jsonObject.getInt("rbp");
        bottomTotalBags = jsonObject.getInt("trb");
        bottomTotalPoint = jsonObject.getInt("total");
        bottomUserImage = jsonObject.getString("pp");
        bottomUserName = jsonObject.getString("un");
    }

    /**
     * This uses the same ten keys and the same partial update on JSONException as
     * loadBottomFromJson, written into the left seat.
     */
    public void loadLeftFromJson(JSONObject jsonObject) throws JSONException {
        leftBid = jsonObject.getInt("bid");
        leftMade = jsonObject.getInt("cbid");
        leftRoundBags = jsonObject.getInt("rb");
        leftBonus = jsonObject.getInt("b");
        leftRoundPoints = jsonObject.getInt("rtotal");
        leftBagsPenalty = jsonObject.getInt("rbp");
        leftTotalBags = jsonObject.getInt("trb");
        leftTotalPoint = jsonObject.getInt("total");
        leftUserImage = jsonObject.getString("pp");
        leftUserName = jsonObject.getString("un");
    }

    /**
     * This applies the same mapping to the right seat; a JSONException mid-way leaves earlier
     * right fields updated and later ones unchanged.
     */
    public void loadRightFromJson(JSONObject jsonObject) throws JSONException {
        rightBid = jsonObject.getInt("bid");
        rightMade = jsonObject.getInt("cbid");
        rightRoundBags = jsonObject.getInt("rb");
        rightBonus = jsonObject.getInt("b");
        rightRoundPoints = jsonObject.getInt("rtotal");
        rightBagsPenalty = jsonObject.getInt("rbp");
        rightTotalBags = jsonObject.getInt("trb");
        rightTotalPoint = jsonObject.getInt("total");
        rightUserImage = jsonObject.getString("pp");
        rightUserName = jsonObject.getString("un");
    }

    /**
     * This applies the same mapping to the top seat. The four loaders are independent, so loading
     * seats one by one can leave some seats from new JSON and others from older data if a later
     * load throws.
     */
    public void loadTopFromJson(JSONObject jsonObject) throws JSONException {
        topBid = jsonObject.getInt("bid");
        topMade = jsonObject.getInt("cbid");
        topRoundBags = jsonObject.getInt("rb");
        topBonus = jsonObject.getInt("b");
        topRoundPoints = jsonObject.getInt("rtotal");
        topBagsPenalty = jsonObject.getInt("rbp");
        topTotalBags = jsonObject.getInt("trb");
        topTotalPoint = jsonObject.getInt("total");
        topUserImage = jsonObject.getString("pp");
        topUserName = jsonObject.getString("un");
    }

    public int getBottomBid() {
        return bottomBid;
    }

    public int getBottomBagsPenalty() {
        return bottomBagsPenalty;
    }

    public int getBottomBonus() {
        return bottomBonus;
    }

    /**
     * Returns the stored int as given, in View visibility terms; it stays View.INVISIBLE unless
     * setBottomCrownVisibility changed it.
     */
    public int getBottomCrownVisibility() {
        return bottomCrownVisibility;
    }

    public int getBottomRoundBags() {
        return bottomRoundBags;
    }

    public int getBottomRoundPoints() {
        return bottomRoundPoints;
    }

    public int getBottomTotalBags() {
        return bottomTotalBags;
    }

    public String getBottomUserName() {
        return bottomUserName;
    }

    public int getBottomTotalPoint() {
        return bottomTotalPoint;
    }

    public int getLeftBagsPenalty() {
        return leftBagsPenalty;
    }

    public int getLeftBid() {
        return leftBid;
    }

    public int getLeftCrownVisibility() {
        return leftCrownVisibility;
    }

    public int getLeftBonus() {
        return leftBonus;
    }

    public int getLeftMade() {
        return leftMade;
    }

    public String getLeftUserImage() {
        return leftUserImage;
    }

    public int getLeftRoundPoints() {
        return leftRoundPoints;
    }

    public int getLeftRoundBags() {
        return leftRoundBags;
    }

    public int getLeftTotalBags() {
        return leftTotalBags;
    }

    public int getLeftTotalPoint() {
        return leftTotalPoint;
    }

    public int getRightBagsPenalty() {
        return rightBagsPenalty;
    }

    public String getLeftUserName() {
        return leftUserName;
    }

    public int getRightBid() {
        return rightBid;
    }

    public int getRightCrownVisibility() {
        return rightCrownVisibility;
    }

    public int getRightBonus() {
        return rightBonus;
    }

    public int getRightMade() {
        return rightMade;
    }

    public int getRightRoundBags() {
        return rightRoundBags;
    }

    public int getTopRoundBags() {
        return topRoundBags;
    }

    public String getRightUserImage() {
        return rightUserImage;
    }

    public int getRightRoundPoints() {
        return rightRoundPoints;
    }

    public int getRightTotalBags() {
        return rightTotalBags;
    }

    public int getRightTotalPoint() {
        return rightTotalPoint;
    }

    public String getRightUserName() {
        return rightUserName;
    }

    public int getTopBagsPenalty() {
        return topBagsPenalty;
    }

    public int getTopBonus() {
        return topBonus;
    }

    public int getTopBid() {
        return topBid;
    }

    public int getTopCrownVisibility() {
        return topCrownVisibility;
    }

    public int getTopMade() {
        return topMade;
    }

    public String getTopUserImage() {
        return topUserImage;
    }

    public int getTopTotalBags() {
        return topTotalBags;
    }

    public int getTopRoundPoints() {
        return topRoundPoints;
    }

    public int getTopTotalPoint() {
        return topTotalPoint;
    }

    public String getTopUserName() {
        return topUserName;
    }

    /**
     * Setters overwrite one field with no checks; a later loadBottomFromJson overwrites the loaded
     * fields again but leaves the crown value alone.
     */
    public void setBottomBagsPenalty(int bottomBagsPenalty) {
        this.bottomBagsPenalty = bottomBagsPenalty;
    }

    public void setBottomBid(int bottomBid) {
        this.bottomBid = bottomBid;
    }
    public void setBottomBonus(int bottomBonus) {
        this.bottomBonus = bottomBonus;
    }

    public void setBottomCrownVisibility(int bottomCrownVisibility) {
        this.bottomCrownVisibility = bottomCrownVisibility;
    }

    public void setBottomMade(int bottomMade) {
        this.bottomMade = bottomMade;
    }

    public void setBottomRoundBags(int bottomRoundBags) {
        this.bottomRoundBags = bottomRoundBags;
    }

    public void setBottomRoundPoints(int bottomRoundPoints) {
        this.bottomRoundPoints = bottomRoundPoints;
    }

    public void setBottomTotalBags(int bottomTotalBags) {
        this.bottomTotalBags = bottomTotalBags;
    }

    public void setBottomTotalPoint(int bottomTotalPoint) {
        this.bottomTotalPoint = bottomTotalPoint;
    }

    public void setBottomUserName(String bottomUserName) {
        this.bottomUserName = bottomUserName;
    }

    public void setLeftBid(int leftBid) {
        this.leftBid = leftBid;
    }

    public void setLeftBagsPenalty(int leftBagsPenalty) {
        this.leftBagsPenalty = leftBagsPenalty;
    }

    public void setLeftBonus(int leftBonus) {
        this.leftBonus = leftBonus;
    }

    public void setLeftCrownVisibility(int leftCrownVisibility) {
        this.leftCrownVisibility = leftCrownVisibility;
    }

    public void setTopMade(int topMade) {
        this.topMade = topMade;
    }

    public void setTopBid(int topBid) {
        this.topBid = topBid;
    }

    public void setTopBonus(int topBonus) {
        this.topBonus = topBonus;
    }

    public void setTopCrownVisibility(int topCrownVisibility) {
        this.topCrownVisibility = topCrownVisibility;
    }

    public void setTopRoundPoints(int topRoundPoints) {
        this.topRoundPoints = topRoundPoints;
    }

    public void setTopRoundBags(int topRoundBags) {
        this.topRoundBags = topRoundBags;
    }

    public void setTopTotalBags(int topTotalBags) {
        this.topTotalBags = topTotalBags;
    }

    public void setTopTotalPoint(int topTotalPoint) {
        this.topTotalPoint = topTotalPoint;
    }

    public void setTopUserImage(String topUserImage) {
        this.topUserImage = topUserImage;
    }

    /**
     * Stores into total_round, and this is the only writer of that field.
     */
    public void setTotalRound(int total_round) {
        this.total_round = total_round;
    }

    public void setTopUserName(String topUserName) {
        this.topUserName = topUserName;
    }

    public void setTopBagsPenalty(int topBagsPenalty) {
        this.topBagsPenalty = topBagsPenalty;
    }

    public int getTotalRound() {
        return total_round;
    }

    public void setLeftRoundPoints(int leftRoundPoints) {
        this.leftRoundPoints = leftRoundPoints;
    }

    public void setLeftTotalBags(int leftTotalBags) {
        this.leftTotalBags = leftTotalBags;
    }

    public void setLeftTotalPoint(int leftTotalPoint) {
        this.leftTotalPoint = leftTotalPoint;
    }

    public void setLeftUserImage(String leftUserImage) {
        this.leftUserImage = leftUserImage;
    }

    public void setRightBonus(int rightBonus) {
        this.rightBonus = rightBonus;
    }

    public void setRightBid(int rightBid) {
        this.rightBid = rightBid;
    }

    public void setLeftUserName(String leftUserName) {
        this.leftUserName = leftUserName;
    }

    public void setRightUserName(String rightUserName) {
        this.rightUserName = rightUserName;
    }

    public void setRightTotalPoint(int rightTotalPoint) {
        this.rightTotalPoint = rightTotalPoint;
    }

    public void setRightRoundPoints(int rightRoundPoints) {
        this.rightRoundPoints = rightRoundPoints;
    }

    public void setRightTotalBags(int rightTotalBags) {
        this.rightTotalBags = rightTotalBags;
    }


    public void setLeftMade(int leftMade) {
        this.leftMade = leftMade;
    }

    public void setRightCrownVisibility(int rightCrownVisibility) {
        this.rightCrownVisibility = rightCrownVisibility;
    }

    public void setRightMade(int rightMade) {
        this.rightMade = rightMade;
    }

    public void setRightRoundBags(int rightRoundBags) {
        this.rightRoundBags = rightRoundBags;
    }

    public void setRightBagsPenalty(int rightBagsPenalty) {
        this.rightBagsPenalty = rightBagsPenalty;
    }

    public void setRightUserImage(String rightUserImage) {
        this.rightUserImage = rightUserImage;
    }

    public void setLeftRoundBags(int leftRoundBags) {
        this.leftRoundBags = leftRoundBags;
    }

    /**
     * Gson writes every declared field under its own name, so the keys are total_round and the
     * camel-case seat fields, never short keys such as cbid. Null names or images are omitted,
     * while ints, including crown visibility, always appear as numbers.
     */
    @Override
    public String toString() {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        return gson.toJson(this);
    }
}
