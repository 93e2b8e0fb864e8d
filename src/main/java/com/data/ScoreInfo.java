/*
 * Holds a score snapshot for a four-seat table (bottom, left, top, right), plus the local player's
 * and opponent's scores and hand counts. Callers fill it through setters and read it through
 * getters. No method computes or checks anything, so each value is exactly what was last set.
 * toString turns the whole object into JSON with Gson, so the field names become part of that
 * output.
 */
package com.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class ScoreInfo {

    /**
     * These hold points and tricks per seat, and like every int field here they read 0 until set.
     */
    private int bottomTotalPoint, topTotalPoint,leftTotalPoint,bottomTricks,topTricks,leftTricks,
    rightTotalPoint, RightTricks, opponentScore;

    /**
     * String fields start as null, except hukum, which starts as "L"; bids and TotalTablePoints
     * are Strings here, not numbers.
     */
    private String hukum="L",bottomBid,leftUserImage,leftBid,topBid,leftUserName,rightUserImage,
    rightUserName,topUserImage,topUserName,TotalTablePoints,bottomUserName,bottomUserImage,RightBid;

    /**
     * These hold scores and hand counts; myScore and myTotalScore are stored separately, and no
     * setter updates one from the other.
     */
    private int myScore,opponentTotalScore,myTotalScore,myHands,leftUserHands,rightUserHands,topUserHands;
    /**
     * bidderInfo and bidInfo are plain ints with their own setters, and nothing here ties them to
     * the String bid fields.
     */
    private int bidderInfo;
    private int bidInfo;

    public int getLeftTotalPoint() {
        return leftTotalPoint;
    }

    public int getBidInfo() {
        return bidInfo;
    }

    public int getBidderInfo() {
        return bidderInfo;
    }

    public String getBottomBid() {
        return bottomBid;
    }

    public int getBottomTotalPoint() {
        return bottomTotalPoint;
    }

    public String getBottomUserName() {
        return bottomUserName;
    }

    public int getBottomTricks() {
        return bottomTricks;
    }

    public String getHukum() {
        return hukum;
    }

    public String getLeftBid() {
        return leftBid;
    }

    public int getLeftTricks() {
        return leftTricks;
    }

    public int getLeftUserHands() {
        return leftUserHands;
    }

    public String getLeftUserImage() {
        return leftUserImage;
    }

    public int getMyHands() {
        return myHands;
    }

    public String getLeftUserName() {
        return leftUserName;
    }

    public int getMyScore() {
        return myScore;
    }

    public int getMyTotalScore() {
        return myTotalScore;
    }

    public int getOpponentTotalScore() {
        return opponentTotalScore;
    }
    /**
     * opponentScore and opponentTotalScore are independent fields, so setting one leaves the other
     * unchanged.
     */
    public int getOpponentScore() {
        return opponentScore;
    }

    /**
     * This reads the capitalised field RightBid, and that capital letter is also its JSON key in
     * toString.
     */
    public String getRightBid() {
        return RightBid;
    }

    public String getRightUserName() {
        return rightUserName;
    }

    public int getRightTricks() {
        return RightTricks;
    }
    public int getRightTotalPoint() {
        return rightTotalPoint;
    }

    public int getRightUserHands() {
        return rightUserHands;
    }

    public String getRightUserImage() {
        return rightUserImage;
    }

    public int getTopTotalPoint() {
        return topTotalPoint;
    }

    public String getTopBid() {
        return topBid;
    }

    public int getTopTricks() {
        return topTricks;
    }

    public String getTopUserImage() {
        return topUserImage;
    }

    public int getTopUserHands() {
        return topUserHands;
    }

    public String getTopUserName() {
        return topUserName;
    }

    /**
     * Table points are kept as a String, unlike the int per-seat totals.
     */
    public String getTotalTablePoints() {
        return TotalTablePoints;
    }


    public void setLeftUserHands(int leftUserHands) {
        this.leftUserHands = leftUserHands;
    }

    public void setBottomTotalPoint(int bottomTotalPoint) {
        this.bottomTotalPoint = bottomTotalPoint;
    }

    public void setBidInfo(int bidInfo) {
        this.bidInfo = bidInfo;
    }

    public void setBidderInfo(int bidderInfo) {
        this.bidderInfo = bidderInfo;
    }

    public void setBottomBid(String bottomBid) {
        this.bottomBid = bottomBid;
    }

    public void setBottomTricks(int bottomTricks) {
        this.bottomTricks = bottomTricks;
    }

    public void setBottomUserName(String bottomUserName) {
        this.bottomUserName = bottomUserName;
    }

    public void setLeftBid(String leftBid) {
        this.leftBid = leftBid;
    }

    /**
     * This replaces the default "L"; passing null makes getHukum return null and drops the key
     * from toString output.
     */
    public void setHukum(String hukum) {
        this.hukum = hukum;
    }

    public void setLeftTotalPoint(int leftTotalPoint) {
        this.leftTotalPoint = leftTotalPoint;
    }
    public void setLeftTricks(int leftTricks) {
        this.leftTricks = leftTricks;
    }

    public void setMyScore(int myScore) {
        this.myScore = myScore;
    }

    public void setLeftUserName(String leftUserName) {
        this.leftUserName = leftUserName;
    }

    public void setLeftUserImage(String leftUserImage) {
        this.leftUserImage = leftUserImage;
    }

    public void setMyHands(int myHands) {
        this.myHands = myHands;
    }

    public void setMyTotalScore(int myTotalScore) {
        this.myTotalScore = myTotalScore;
    }

    public void setOpponentTotalScore(int opponentTotalScore) {
        this.opponentTotalScore = opponentTotalScore;
    }

    public void setRightBid(String s) {
        RightBid = s;
    }

    public void setRightTotalPoint(int rightTotalPoint) {
        this.rightTotalPoint = rightTotalPoint;
    }

    public void setRightTricks(int i) {
        RightTricks = i;
    }

    public void setRightUserHands(int rightUserHands) {
        this.rightUserHands = rightUserHands;
    }

    public void setRightUserImage(String rightUserImage) {
        this.rightUserImage = rightUserImage;
    }

    public void setRightUserName(String rightUserName) {
        this.rightUserName = rightUserName;
    }

    public void setTopBid(String topBid) {
        this.topBid = topBid;
    }

    public void setTopTotalPoint(int topTotalPoint) {
        this.topTotalPoint = topTotalPoint;
    }

    public void setTopTricks(int topTricks) {
        this.topTricks = topTricks;
    }

    public void setTopUserImage(String topUserImage) {
        this.topUserImage = topUserImage;
    }

    public void setTopUserHands(int topUserHands) {
        this.topUserHands = topUserHands;
    }

    public void setTopUserName(String topUserName) {
        this.topUserName = topUserName;
    }

    public void setTotalTablePoints(String totalTablePoints) {
        TotalTablePoints = totalTablePoints;
    }


    public void setOpponentScore(int opponentScore) {
        this.opponentScore = opponentScore;
    }

    /**
     * Gson with default settings writes every declared field under its own name, leaving out nulls
     * and always including ints. For example, a new object with only setMyScore(5) gives myScore
     * 5, every other int 0, hukum "L" and no name, image or bid keys. Renaming a field changes its
     * JSON key.
     */
    @Override
    public String toString() {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        return gson.toJson(this);
    }
}
