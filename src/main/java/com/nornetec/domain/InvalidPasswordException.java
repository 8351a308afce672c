package com.nornetec.domain;

/**
 * Exception that occurs when a specified password is invalid.
 */
public class InvalidPasswordException extends Exception {
}
