/*
 * Checked exception with no message or fields; UserNotFoundException extends it.
 */
package com.nornetec.domain;

public class InvalidCredentialsException extends Exception {
}
