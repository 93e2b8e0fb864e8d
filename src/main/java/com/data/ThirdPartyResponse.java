/*
 * A Gson model for a response whose data, status and S3_URL keys fill the fields below; toString
 * writes it back out with those same keys.
 */
package com.data;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class ThirdPartyResponse {

    @SerializedName("data")
    private AdPlacement data;

    public AdPlacement getData() {
        return data;
    }

    @SerializedName("status")
    private String status;

    /**
     * The JSON key S3_URL fills s3BaseUrl, so renaming the field keeps parsing working, but
     * changing the annotation does not.
     */
    @SerializedName("S3_URL")
    private String s3BaseUrl;

    public String getS3BaseUrl() {
        return s3BaseUrl;
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
