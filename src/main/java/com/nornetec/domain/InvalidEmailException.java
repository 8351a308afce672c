package com.nornetec.domain;

/**
 * Exception that occurs when invalid email address is used.
 */
public class InvalidEmailException extends Throwable {
}
