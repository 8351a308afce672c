/*
 * Names the user table and its columns, and holds the SQL that creates it. Email must be unique
 * and non-null, and the API id and token are required. facebookUid is the only nullable data
 * column. ALL_COLUMNS lists every column, but getUserRaw looks columns up by name, so their order
 * does not matter there.
 */
package com.nornetec.data.user;

public class UserTable {
  public static final String TABLE_NAME = "Users";

  public static final String COLUMN_ID = "id";
  public static final String COLUMN_FACEBOOK_UID = "facebookUid";
  public static final String COLUMN_API_ID = "apiId";
  public static final String COLUMN_EMAIL = "email";
  public static final String COLUMN_AUTHENTICATION_TOKEN = "authenticationToken";

  public static final String CREATE_TABLE_QUERY = "CREATE TABLE " + TABLE_NAME + " (" +
      COLUMN_ID + " INTEGER PRIMARY KEY, " +
      COLUMN_API_ID + " TEXT NOT NULL, " +
      COLUMN_FACEBOOK_UID + " INTEGER, " +
      COLUMN_EMAIL + " TEXT UNIQUE NOT NULL, " +
      COLUMN_AUTHENTICATION_TOKEN + " TEXT NOT NULL)";

  public static final String[] ALL_COLUMNS = {COLUMN_ID, COLUMN_FACEBOOK_UID, COLUMN_API_ID, COLUMN_EMAIL, COLUMN_AUTHENTICATION_TOKEN};
}
