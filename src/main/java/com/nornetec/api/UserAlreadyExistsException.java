package com.nornetec.api;

/**
 * The account could not be created because its username is taken (HTTP 409).
 */
public class UserAlreadyExistsException extends ApiException {

    public UserAlreadyExistsException() {
        super("User already exists");
    }
}
