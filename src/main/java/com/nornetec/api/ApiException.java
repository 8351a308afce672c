package com.nornetec.api;

/**
 * Error reported by the server API; presenters show its message as is.
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
