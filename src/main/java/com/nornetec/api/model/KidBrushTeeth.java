/*
 * A brushing record as Gson reads and writes it. Gson sets the private fields by reflection, so id
 * can arrive from the server although it has no setter. The fluent setters return this, for
 * example new KidBrushTeeth().kidId(id).date(now).numberOfBrushTeeth(1).
 */
package com.nornetec.api.model;

import io.swagger.annotations.ApiModelProperty;

import org.joda.time.DateTime;

public class KidBrushTeeth {

    /**
     * Fields left null are left out of the request JSON, because the Gson built in ApiClient does
     * not serialize nulls.
     */
    private String id = null;

    private String kidId = null;

    /**
     * Converted to and from text by the DateTime adapter that ApiClient registers.
     */
    private DateTime date = null;

    private Integer numberOfBrushTeeth = null;


    @ApiModelProperty(example = "null", value = "")
    public String getId() {
        return id;
    }


    public KidBrushTeeth kidId(String kidId) {
        this.kidId = kidId;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public String getKidId() {
        return kidId;
    }


    public KidBrushTeeth date(DateTime date) {
        this.date = date;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public DateTime getDate() {
        return date;
    }


    public KidBrushTeeth numberOfBrushTeeth(Integer numberOfBrushTeeth) {
        this.numberOfBrushTeeth = numberOfBrushTeeth;
        return this;
    }
}
