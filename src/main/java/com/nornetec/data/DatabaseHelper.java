/*
 * Creates the local SQLite schema when the database is opened for the first time. SQLiteOpenHelper
 * calls onCreate only when the file has no stored version yet, and calls onUpgrade when
 * DATABASE_VERSION is higher than the stored version.
 */
package com.nornetec.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.nornetec.data.brush.BrushTable;
import com.nornetec.data.profile.ProfileTable;
import com.nornetec.data.toothbrush.ToothbrushTable;
import com.nornetec.data.user.UserTable;

/**
 * Opens the app's database and creates its tables from the *Table schema constants.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "nornetec.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs; onCreate does not
     * run again for them, so schema changes there need their own statements.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(UserTable.CREATE_TABLE_QUERY);
        db.execSQL(ProfileTable.CREATE_TABLE_QUERY);
        db.execSQL(BrushTable.CREATE_TABLE_QUERY);
        db.execSQL(BrushTable.CREATE_UNIQUE_INDEX);
        db.execSQL(ToothbrushTable.CREATE_TABLE_QUERY);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
