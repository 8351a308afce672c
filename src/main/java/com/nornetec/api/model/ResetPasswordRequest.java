/*
 * Body of the forgotten-password call; Gson reads the private email field.
 */
package com.nornetec.api.model;

public class ResetPasswordRequest {

    private String email = null;


    public ResetPasswordRequest email(String email) {
        this.email = email;
        return this;
    }
}
