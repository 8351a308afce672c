/*
 * Defines the SQLite Toothbrushes table: name, column constants, CREATE statement and the full
 * column list used by ToothbrushRepositoryImpl.
 */
package com.nornetec.data.toothbrush;

public class ToothbrushTable {

    public static final String TABLE_NAME = "Toothbrushes";

    public static final String COLUMN_API_ID = "apiId";
    /**
     * Declared TEXT NOT NULL, while the repository writes and reads it as a long.
     */
    public static final String COLUMN_USER_ID = "userId";
    public static final String COLUMN_REGISTER_NUMBER = "registerNumber";

    public static final String COLUMN_SYNCHRONIZED_AT = "synchronizedAt";
    public static final String COLUMN_IS_DELETED = "isDeleted";

    public static final String CREATE_TABLE_QUERY = "CREATE TABLE " + TABLE_NAME + " ("
            + COLUMN_API_ID + " TEXT, "
            + COLUMN_USER_ID + " TEXT NOT NULL, "
            + COLUMN_REGISTER_NUMBER + " TEXT PRIMARY KEY, "
            + COLUMN_SYNCHRONIZED_AT + " DATETIME,"
            + COLUMN_IS_DELETED + " BOOLEAN"
            + ")";

    /**
     * Same five columns in the same order as the CREATE statement.
     */
    public static final String[] ALL_COLUMNS = {
            COLUMN_API_ID,
            COLUMN_USER_ID,
            COLUMN_REGISTER_NUMBER,
            COLUMN_SYNCHRONIZED_AT,
            COLUMN_IS_DELETED
    };
}
