/*
 * Account data exchanged with the account-creation call. Gson reads and fills the private fields
 * directly. The fluent setters build a request and the getters read the answer, so password and
 * secretCode can be set but not read back. Fields left null are not written to the JSON, because
 * the Gson built in ApiClient does not serialize nulls.
 */
package com.nornetec.api.model;

import io.swagger.annotations.ApiModelProperty;

/**
 * Sent to create an account; the server answers with the same fields plus id and
 * authenticationToken.
 */
public class Login {

    /**
     * Has no setter; Gson fills it from the server's answer.
     */
    private String id = null;

    private String username = null;

    private String password = null;

    private String secretCode = null;

    /**
     * Boxed Long rather than long, so an absent uid stays null and is left out of the JSON instead
     * of being sent as 0.
     */
    private Long facebookUid = null;

    private String deviceId = null;

    private String language = null;

    /**
     * Has no setter, so it holds a value only after Gson parses a server answer.
     */
    private String authenticationToken = null;


    @ApiModelProperty(example = "null", value = "")
    public String getId() {
        return id;
    }


    public Login username(String username) {
        this.username = username;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public String getUsername() {
        return username;
    }


    public Login password(String password) {
        this.password = password;
        return this;
    }


    public Login secretCode(String secretCode) {
        this.secretCode = secretCode;
        return this;
    }


    public Login facebookUid(Long facebookUid) {
        this.facebookUid = facebookUid;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Long getFacebookUid() {
        return facebookUid;
    }


    public Login deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }


    public Login language(String language) {
        this.language = language;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public String getAuthenticationToken() {
        return authenticationToken;
    }
}
