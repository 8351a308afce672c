/*
 * Defines the SQLite Profiles table: its name, one constant per column, the CREATE TABLE statement
 * and the list of all column names for queries. ProfileEntity mirrors these columns field by
 * field, and ToothbrushRepositoryImpl uses the table name and toothbrushRegisterNumber column to
 * find which toothbrushes are linked to a profile. CREATE_TABLE_QUERY and ALL_COLUMNS both cover
 * the same 36 columns, but in slightly different orders, so code that reads a cursor should look
 * columns up by name.
 */
package com.nornetec.data.profile;

public class ProfileTable {

    /**
     * Queried by name in the toothbrush list subquery, so renaming it changes that SQL too.
     */
    public static final String TABLE_NAME = "Profiles";

    /**
     * Declared INTEGER PRIMARY KEY below, which in SQLite makes it an alias for the rowid, so an
     * insert that leaves it out gets the next id.
     */
    public static final String COLUMN_ID = "id";
    /**
     * Same column name as ToothbrushTable.COLUMN_API_ID, but the two belong to different tables.
     */
    public static final String COLUMN_API_ID = "apiId";
    public static final String COLUMN_USER_ID = "userId";
    public static final String COLUMN_AVATAR_PATH = "avatarPath";
    /**
     * Joins a profile to a row in Toothbrushes by register number; a null here leaves the profile
     * without a toothbrush in ToothbrushRepositoryImpl.list.
     */
    public static final String COLUMN_TOOTHBRUSH_REGISTER_NUMBER = "toothbrushRegisterNumber";
    public static final String COLUMN_TOOTHBRUSH_API_ID = "toothbrushApiId";

    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_BIRTHDAY = "birthday";
    public static final String COLUMN_GENDER = "gender";
    /**
     * Declared INTEGER in the schema while ProfileEntity keeps cityId as a String.
     */
    public static final String COLUMN_LOCATION_GOOGLE_ID = "locationGoogleId";
    public static final String COLUMN_LOCATION_NAME = "locationName";

    /**
     * The four goal columns are NOT NULL, so every insert must give all of them a value.
     */
    public static final String COLUMN_GOAL_MORNING = "goalMorning";
    public static final String COLUMN_GOAL_NOON = "goalNoon";
    public static final String COLUMN_GOAL_EVENING = "goalEvening";
    public static final String COLUMN_GOAL_NIGHT = "goalNight";

    /**
     * SQLite has no date type; DATETIME gets NUMERIC affinity and stores whatever form of value is
     * written.
     */
    public static final String COLUMN_SYNCHRONIZED_AT = "synchronizedAt";
    /**
     * isDeleted and removed are separate columns; isDeleted has no NULL constraint written, while
     * removed is marked NULL.
     */
    public static final String COLUMN_IS_DELETED = "isDeleted";

    public static final String COLUMN_COINS = "coins";
    /**
     * Nullable BOOLEAN; SQLite keeps booleans as integers 0 and 1.
     */
    public static final String COLUMN_IS_HAS_ALREADY_PLAYED = "hasAlreadyPlayed";
    public static final String COLUMN_IS_REMOVED = "removed";

    /**
     * The columns from age down to the mini-game scores are all nullable, matching the boxed
     * fields in ProfileEntity.
     */
    public static final String COLUMN_AGE = "age";
    public static final String COLUMN_HYGIENE = "hygiene";
    public static final String COLUMN_HUNGER = "hunger";
    public static final String COLUMN_SLEEPING = "sleeping";
    public static final String COLUMN_IS_SOUNDS = "sounds";
    public static final String COLUMN_IS_CAP1BUY = "cap1Buy";
    public static final String COLUMN_IS_CAP2BUY = "cap2Buy";
    public static final String COLUMN_IS_CAP3BUY = "cap3Buy";
    public static final String COLUMN_IS_CAP4BUY = "cap4Buy";
    public static final String COLUMN_IS_TSHIRTBUY = "tShirtBuy";
    public static final String COLUMN_IS_DRESSBUY = "dressBuy";
    public static final String COLUMN_IS_BERMUDABUY = "bermudaBuy";
    public static final String COLUMN_IS_SKIRTBUY = "skirtBuy";
    public static final String COLUMN_MINIGAME1BESTSCORE = "miniGame1BestScore";
    public static final String COLUMN_MINIGAME2BESTSCORE = "miniGame2BestScore";
    public static final String COLUMN_MINIGAME3BESTSCORE = "miniGame3BestScore";


    /**
     * Only avatarPath, name, birthday, gender and the four goal columns are NOT NULL; an insert
     * missing one of them fails. The explicit NULL after some types is accepted by SQLite and just
     * permits nulls.
     */
    public static final String CREATE_TABLE_QUERY = "CREATE TABLE " + TABLE_NAME
            + " ("
            + COLUMN_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_API_ID + " TEXT, "
            + COLUMN_USER_ID + " TEXT, "
            + COLUMN_AVATAR_PATH + " TEXT NOT NULL, "
            + COLUMN_TOOTHBRUSH_REGISTER_NUMBER + " TEXT, "
            + COLUMN_TOOTHBRUSH_API_ID + " TEXT, "
            + COLUMN_NAME + " TEXT NOT NULL, "
            + COLUMN_BIRTHDAY + " TEXT NOT NULL, "
            + COLUMN_GENDER + " INTEGER NOT NULL, "
            + COLUMN_LOCATION_GOOGLE_ID + " INTEGER, "
            + COLUMN_LOCATION_NAME + " TEXT, "

            + COLUMN_COINS + " INTEGER NULL, "
            + COLUMN_IS_HAS_ALREADY_PLAYED + " BOOLEAN, "

            + COLUMN_GOAL_MORNING + " BOOLEAN NOT NULL, "
            + COLUMN_GOAL_NOON + " BOOLEAN NOT NULL, "
            + COLUMN_GOAL_EVENING + " BOOLEAN NOT NULL, "
            + COLUMN_GOAL_NIGHT + " BOOLEAN NOT NULL, "
            + COLUMN_SYNCHRONIZED_AT + " DATETIME,"
            + COLUMN_IS_DELETED + " BOOLEAN, "
            + COLUMN_IS_REMOVED + " BOOLEAN NULL, "

            + COLUMN_AGE + " INT NULL, "
            + COLUMN_HYGIENE + " REAL NULL, "
            + COLUMN_HUNGER + " REAL NULL, "
            + COLUMN_SLEEPING + " REAL NULL, "
            + COLUMN_IS_SOUNDS + " BOOLEAN NULL, "
            + COLUMN_IS_CAP1BUY + " BOOLEAN NULL, "
            + COLUMN_IS_CAP2BUY + " BOOLEAN NULL, "
            + COLUMN_IS_CAP3BUY + " BOOLEAN NULL, "
            + COLUMN_IS_CAP4BUY + " BOOLEAN NULL, "
            + COLUMN_IS_TSHIRTBUY + " BOOLEAN NULL, "
            + COLUMN_IS_DRESSBUY + " BOOLEAN NULL, "
            + COLUMN_IS_BERMUDABUY + " BOOLEAN NULL, "
            + COLUMN_IS_SKIRTBUY + " BOOLEAN NULL, "
            + COLUMN_MINIGAME1BESTSCORE + " INT NULL, "
            + COLUMN_MINIGAME2BESTSCORE + " INT NULL, "
            + COLUMN_MINIGAME3BESTSCORE+ " INT NULL"
            + ")";

    /**
     * Projection of every column, in an order that differs from the CREATE statement, e.g. the
     * toothbrush columns come before avatarPath here and hasAlreadyPlayed before coins.
     */
    public static final String[] ALL_COLUMNS = {
            COLUMN_ID,
            COLUMN_API_ID,
            COLUMN_USER_ID,
            COLUMN_TOOTHBRUSH_REGISTER_NUMBER,
            COLUMN_TOOTHBRUSH_API_ID,
            COLUMN_AVATAR_PATH,
            COLUMN_NAME,
            COLUMN_BIRTHDAY,
            COLUMN_GENDER,
            COLUMN_LOCATION_GOOGLE_ID,
            COLUMN_LOCATION_NAME,

            COLUMN_IS_HAS_ALREADY_PLAYED,
            COLUMN_COINS,

            COLUMN_GOAL_MORNING,
            COLUMN_GOAL_NOON,
            COLUMN_GOAL_EVENING,
            COLUMN_GOAL_NIGHT,
            COLUMN_SYNCHRONIZED_AT,
            COLUMN_IS_DELETED,
            COLUMN_IS_REMOVED,

            COLUMN_AGE,
            COLUMN_HYGIENE,
            COLUMN_HUNGER,
            COLUMN_SLEEPING,
            COLUMN_IS_SOUNDS,
            COLUMN_IS_CAP1BUY,
            COLUMN_IS_CAP2BUY,
            COLUMN_IS_CAP3BUY,
            COLUMN_IS_CAP4BUY,
            COLUMN_IS_TSHIRTBUY,
            COLUMN_IS_DRESSBUY,
            COLUMN_IS_BERMUDABUY,
            COLUMN_IS_SKIRTBUY,
            COLUMN_MINIGAME1BESTSCORE,
            COLUMN_MINIGAME2BESTSCORE,
            COLUMN_MINIGAME3BESTSCORE,
    };
}
