/*
 * A toothbrush as the server API sends and receives it. id has no setter and userId has no getter;
 * Gson reaches both fields directly. The fluent setters return this so that calls can be chained.
 */
package com.nornetec.api.model;

import io.swagger.annotations.ApiModelProperty;

public class Toothbrush {

    private String id = null;

    private String registerNumber = null;

    private String userId = null;


    @ApiModelProperty(example = "null", value = "")
    public String getId() {
        return id;
    }


    public Toothbrush registerNumber(String registerNumber) {
        this.registerNumber = registerNumber;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public String getRegisterNumber() {
        return registerNumber;
    }


    public Toothbrush userId(String userId) {
        this.userId = userId;
        return this;
    }
}
