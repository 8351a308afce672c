/*
 * Credentials exception carrying a username and, from the two-argument constructor, a facebookUid;
 * otherwise facebookUid stays at its default 0.
 */
package com.nornetec.domain;

public class UserNotFoundException extends InvalidCredentialsException {
    public String username;
    public long facebookUid;

    public UserNotFoundException(String username) {
        super();
        this.username = username;
    }

    public UserNotFoundException(String username, long facebookUid) {
        this(username);
        this.facebookUid = facebookUid;
    }
}
