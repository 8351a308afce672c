/*
 * Carries a city identifier and description as two nullable strings, which Gson maps to the
 * CityGoogleId and CityGoogleDescription keys. Fluent methods and setters write the same fields,
 * and equals, hashCode and toString read both. Two cities with matching strings, including both
 * null, are therefore equal and share a hash.
 */
package com.nornetec.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class City {

    @SerializedName("CityGoogleId")
    private String cityGoogleId = null;

    @SerializedName("CityGoogleDescription")
    private String cityGoogleDescription = null;


    /**
     * Returns this, so it can chain with cityGoogleDescription in one expression.
     */
    public City cityGoogleId(String cityGoogleId) {
        this.cityGoogleId = cityGoogleId;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public String getCityGoogleId() {
        return cityGoogleId;
    }

    public void setCityGoogleId(String cityGoogleId) {
        this.cityGoogleId = cityGoogleId;
    }


    public City cityGoogleDescription(String cityGoogleDescription) {
        this.cityGoogleDescription = cityGoogleDescription;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public String getCityGoogleDescription() {
        return cityGoogleDescription;
    }

    public void setCityGoogleDescription(String cityGoogleDescription) {
        this.cityGoogleDescription = cityGoogleDescription;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail here because the getClass test above has already excluded null and
        // other types.
        City city = (City) o;
        return Objects.equals(this.cityGoogleId, city.cityGoogleId) &&
                Objects.equals(this.cityGoogleDescription, city.cityGoogleDescription);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cityGoogleId, cityGoogleDescription);
    }


    @Override
    public String toString() {

        return "class City {\n" +
                "    cityGoogleId: " + toIndentedString(cityGoogleId) + "\n" +
                "    cityGoogleDescription: " + toIndentedString(cityGoogleDescription) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first, so "a\nb" becomes "a\n    b" and a multi-line value
        // stays aligned inside the braces.
        return o.toString().replace("\n", "\n    ");
    }
}
