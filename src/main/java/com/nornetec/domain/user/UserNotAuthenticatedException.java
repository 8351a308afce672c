/*
 * Extending Throwable directly makes this a checked exception that callers must declare or catch.
 */
package com.nornetec.domain.user;

public class UserNotAuthenticatedException extends Throwable {
}
