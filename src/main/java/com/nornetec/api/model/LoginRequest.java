/*
 * Credentials posted to the login call, built with fluent setters that return this, for example
 * new LoginRequest().username(name).password(pw).deviceId(id). Gson reads the private fields, and
 * whichever of password or facebookUid stays null is omitted from the JSON, because the Gson built
 * in ApiClient skips nulls.
 */
package com.nornetec.api.model;

import io.swagger.annotations.ApiModelProperty;

/**
 * Carries either a password or a Facebook uid next to the username.
 */
public class LoginRequest {

    private String username = null;

    private String password = null;

    /**
     * Boxed so that it can be absent rather than 0.
     */
    private Long facebookUid = null;

    private String deviceId = null;


    public LoginRequest username(String username) {
        this.username = username;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public String getUsername() {
        return username;
    }


    public LoginRequest password(String password) {
        this.password = password;
        return this;
    }


    public LoginRequest facebookUid(Long facebookUid) {
        this.facebookUid = facebookUid;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Long getFacebookUid() {
        return facebookUid;
    }


    public LoginRequest deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }
}
