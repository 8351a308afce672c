/*
 * Holds four nullable values: a key, an actual and a review version string, and a review flag.
 * Gson maps them to capitalized JSON names through SerializedName. Each field has a fluent method
 * that assigns it and returns this, plus a plain getter and setter. equals, hashCode and toString
 * all read the same four fields, so equal objects hash alike and print alike.
 */
package com.nornetec.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class AppVersion {

    /**
     * The JSON key differs from the Java name, so renaming the field leaves the wire format alone,
     * while editing the annotation string changes it.
     */
    @SerializedName("Key")
    private String key = null;

    @SerializedName("ActualVersion")
    private String actualVersion = null;

    @SerializedName("ReviewVersion")
    private String reviewVersion = null;

    @SerializedName("IsUsingReview")
    private Boolean isUsingReview = null;


    /**
     * Assigns the same field as setKey but returns this, so calls chain, e.g. new
     * AppVersion().key("k").actualVersion("2").
     */
    public AppVersion key(String key) {
        this.key = key;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }


    public AppVersion actualVersion(String actualVersion) {
        this.actualVersion = actualVersion;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public String getActualVersion() {
        return actualVersion;
    }

    public void setActualVersion(String actualVersion) {
        this.actualVersion = actualVersion;
    }


    public AppVersion reviewVersion(String reviewVersion) {
        this.reviewVersion = reviewVersion;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public String getReviewVersion() {
        return reviewVersion;
    }

    public void setReviewVersion(String reviewVersion) {
        this.reviewVersion = reviewVersion;
    }


    public AppVersion isUsingReview(Boolean isUsingReview) {
        this.isUsingReview = isUsingReview;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Boolean getIsUsingReview() {
        return isUsingReview;
    }

    public void setIsUsingReview(Boolean isUsingReview) {
        this.isUsingReview = isUsingReview;
    }


    /**
     * Because of the getClass comparison, a subclass instance never equals an AppVersion even when
     * every field matches. Null fields match null through Objects.equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppVersion appVersion = (AppVersion) o;
        return Objects.equals(this.key, appVersion.key) &&
                Objects.equals(this.actualVersion, appVersion.actualVersion) &&
                Objects.equals(this.reviewVersion, appVersion.reviewVersion) &&
                Objects.equals(this.isUsingReview, appVersion.isUsingReview);
    }

    /**
     * Covers the same four fields as equals. Changing any field of an instance already used as a
     * hash key alters its hash, and lookups then miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(key, actualVersion, reviewVersion, isUsingReview);
    }


    @Override
    public String toString() {

        return "class AppVersion {\n" +
                "    key: " + toIndentedString(key) + "\n" +
                "    actualVersion: " + toIndentedString(actualVersion) + "\n" +
                "    reviewVersion: " + toIndentedString(reviewVersion) + "\n" +
                "    isUsingReview: " + toIndentedString(isUsingReview) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
