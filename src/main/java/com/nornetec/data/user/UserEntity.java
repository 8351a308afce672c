/*
 * Holds one user's stored fields. The two constructors differ only in whether the row id is given,
 * and both keep a null, zero or negative Facebook uid as null; for example, 0L is stored as null
 * and 42L as 42L.
 */
package com.nornetec.data.user;

public class UserEntity {
	public long id;
	public final String email;
	public final String authenticationToken;
  public final String apiId;
  public final Long facebookUid;

	/**
	 * Without an id argument, id stays at its default of 0 until it is assigned.
	 */
	public UserEntity(
	    String email,
      String authenticationToken,
      String apiId,
      Long facebookUid) {
		this.email = email;
		this.authenticationToken = authenticationToken;
		this.apiId = apiId;
    this.facebookUid = (facebookUid == null || facebookUid <= 0)?null:facebookUid;
	}

	public UserEntity(
	    long id,
      String email,
      String authenticationToken,
      String apiId,
      Long facebookUid) {
		this.id = id;
		this.email = email;
		this.authenticationToken = authenticationToken;
    this.apiId = apiId;
    this.facebookUid = (facebookUid == null || facebookUid <= 0)?null:facebookUid;
	}
}
