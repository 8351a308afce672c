/*
 * Defines the Brushes table's name, column names and the SQL that creates the table and its unique
 * index, which the repository uses for its queries and writes.
 */
package com.nornetec.data.brush;

public class BrushTable {
    public static final String TABLE_NAME = "Brushes";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_PROFILE_ID = "profileId";
    public static final String COLUMN_DATE_START = "dateStart";
    public static final String COLUMN_DATE_END = "dateEnd";
    public static final String COLUMN_DAY = "day";
    public static final String COLUMN_DAY_PERIOD = "period";
    public static final String COLUMN_API_ID = "apiId";
    public static final String COLUMN_SYNCHRONIZED_AT = "synchronizedAt";
    public static final String COLUMN_IS_DELETED = "isDeleted";

    /**
     * One brush per profile for each (period, day) pair; inserts done with replace overwrite the
     * older row.
     */
    public static final String CREATE_UNIQUE_INDEX = "CREATE UNIQUE INDEX " + TABLE_NAME + "_unique" + " ON " + TABLE_NAME + "(" + COLUMN_PROFILE_ID + ", " + COLUMN_DAY_PERIOD + ", " + COLUMN_DAY + ")";
    /**
     * id is an INTEGER PRIMARY KEY and so aliases SQLite's rowid, which is why the value returned
     * by replaceOrThrow serves as the row id. The DATETIME columns receive epoch milliseconds from
     * the repository, and apiId is null for rows inserted by add until synchronize fills it in.
     */
    public static final String CREATE_TABLE_QUERY = "CREATE TABLE " + TABLE_NAME + " (" +
            COLUMN_ID + " INTEGER PRIMARY KEY, " +
            COLUMN_PROFILE_ID + " INTEGER NOT NULL, " +
            COLUMN_DATE_START + " DATETIME NOT NULL, " +
            COLUMN_DATE_END + " DATETIME NOT NULL, " +
            COLUMN_DAY + " INTEGER NOT NULL, " +
            COLUMN_DAY_PERIOD + " INTEGER NOT NULL, " +
            COLUMN_API_ID + " TEXT, " +
            COLUMN_SYNCHRONIZED_AT + " DATETIME," +
            COLUMN_IS_DELETED + " BOOLEAN" +
            ")";

    /**
     * The order here differs from the table definition; in the repository only the array's length
     * is used, to size ContentValues.
     */
    public static final String[] ALL_COLUMNS = new String[] {
            COLUMN_ID,
            COLUMN_API_ID,
            COLUMN_PROFILE_ID,
            COLUMN_DATE_START,
            COLUMN_DATE_END,
            COLUMN_DAY,
            COLUMN_DAY_PERIOD,
            COLUMN_SYNCHRONIZED_AT,
            COLUMN_IS_DELETED
    };
}
