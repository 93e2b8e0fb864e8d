/*
 * Holds ad slots parsed from JSON by Gson, where each SerializedName key maps a screen position to
 * a list of Advertise entries. Only the dash banner and dash button lists have getters; toString
 * writes the whole object back to JSON.
 */
package com.data;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdPlacement {

    /**
     * A list stays null when its key is absent from the JSON, because Gson leaves unset fields at
     * their default value.
     */
    @SerializedName("bg_banner")
    private List<Advertise> bgBanner;

    @SerializedName("back_to_lobby_banner")
    private List<Advertise> backToLobbyBanner;

    @SerializedName("dash_banner")
    private List<Advertise> dashBanners;

    @SerializedName("play_banner")
    private List<Advertise> playBanner;

    @SerializedName("score_banner")
    private List<Advertise> scoreBanner;

    @SerializedName("score_bottom_banner")
    private List<Advertise> scoreBottomBanner;

    @SerializedName("exit_banner")
    private List<Advertise> exitBanner;

    @SerializedName("play_icon")
    private List<Advertise> playIcon;

    @SerializedName("score_icon")
    private List<Advertise> scoreIcon;

    @SerializedName("dash_button")
    private List<Advertise> dashButton;

    @SerializedName("avatar_button")
    private List<Advertise> avatarButton;

    @SerializedName("badge_button")
    private List<Advertise> badgeButton;

    @SerializedName("card_button")
    private List<Advertise> cardButton;

    @SerializedName("app_launch_banner")
    private List<Advertise> appLaunchBanner;

    @Override
    public final String toString() {
        // Builds a new Gson on each call; default Gson omits null fields, so missing slots do not
        // appear in the output.
        return new Gson().toJson(this);
    }

    public final List<Advertise> getDashBanners() {
        return dashBanners;
    }

    public final List<Advertise> getDashButton() {
        return dashButton;
    }
}
