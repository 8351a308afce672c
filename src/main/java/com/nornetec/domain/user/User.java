/*
 * Holds one user's identity: email, authentication token, API id and an optional Facebook uid. The
 * id field stays mutable while every other field is final.
 */
package com.nornetec.domain.user;

public class User {
    public long id;
    public final String email;
    public final String authenticationToken;
    public final String apiId;
    public final Long facebookUid;

    /**
     * This constructor leaves id at its default of 0 until a caller assigns it.
     */
    public User(String email, String authenticationToken, String apiId, Long facebookUid) {
        this.email = email;
        this.authenticationToken = authenticationToken;
        this.apiId = apiId;
        // A uid that is null, zero or negative is stored as null, so 0L becomes null while 42L
        // stays 42.
        this.facebookUid = facebookUid == null || facebookUid <= 0 ? null :  facebookUid;
    }

    public User(long id, String email, String authenticationToken, String apiId, Long facebookUid) {
        this.id = id;
        this.email = email;
        this.authenticationToken = authenticationToken;
        this.apiId = apiId;
        this.facebookUid = facebookUid == null || facebookUid <= 0 ? null :  facebookUid;
    }
}
