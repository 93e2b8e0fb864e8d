/*
 * Gson-mapped holder for three strings read from the JSON keys high, medium and low.
 */
package com.melsatro;

import com.google.gson.annotations.SerializedName;

public class AdmobUnitIds {

    @SerializedName("high")
    private String high;

    @SerializedName("low")
    private String low;

    @SerializedName("medium")
    private String medium;

}
