/*
 * Keeps toothbrushes in the SQLite Toothbrushes table, keyed by register number, and exposes them
 * as RxJava Observables. add looks the number up with get first and inserts only when no row
 * exists; list returns only toothbrushes that some profile points to through its
 * toothbrushRegisterNumber; save rewrites a row by register number; delete only flags the row.
 * Each database call runs at once when the method is called, not on subscribe, and a failure comes
 * back as Observable.error, except in get, which throws to its caller.
 */
package com.nornetec.data.toothbrush;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.nornetec.ApiClient;
import com.nornetec.data.DatabaseHelper;
import com.nornetec.data.profile.ProfileTable;
import com.nornetec.domain.toothbrush.Toothbrush;
import com.nornetec.domain.toothbrush.ToothbrushRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ToothbrushRepositoryImpl implements ToothbrushRepository {

    private final Context mContext;
    private final DatabaseHelper mDatabase;
    private final ApiClient mApiClient;

    @Inject
    public ToothbrushRepositoryImpl(Context context, DatabaseHelper database, ApiClient apiClient) {
        mContext = context;
        mDatabase = database;
        mApiClient = apiClient;
    }

    /**
     * Emits the stored toothbrush when the number already exists, so the given userId is then
     * ignored: adding ("A1", 7) while ("A1", 3) is stored emits ("A1", 3) and writes nothing.
     */
    @Override
    public Observable<Toothbrush> add(Toothbrush toothbrush) {

        try {

            // get is inside the try, so a query failure there also becomes Observable.error.
            Toothbrush stored = get(toothbrush.registerNumber);
            if (stored == null) {
                ContentValues values = new ContentValues(ToothbrushTable.ALL_COLUMNS.length);
                values.put(ToothbrushTable.COLUMN_USER_ID, toothbrush.userId);
                values.put(ToothbrushTable.COLUMN_REGISTER_NUMBER, toothbrush.registerNumber);
                // Inserts with INSERT OR REPLACE and throws on failure; apiId, synchronizedAt and
                // isDeleted are not set, so they start null.
                mDatabase.getWritableDatabase().replaceOrThrow(ToothbrushTable.TABLE_NAME, null, values);
            } else {
                toothbrush = stored;
            }

            return Observable.just(toothbrush);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Rows flagged isDeleted are not filtered out; only the link from a profile decides
     * membership.
     */
    @Override
    public Observable<List<Toothbrush>> list() {

        String toothbrushesTable = ToothbrushTable.TABLE_NAME;
        String registerNumber = ToothbrushTable.COLUMN_REGISTER_NUMBER;
        String toothbrushRegisterNumber = ProfileTable.COLUMN_TOOTHBRUSH_REGISTER_NUMBER;
        String profilesTable = ProfileTable.TABLE_NAME;

        // The IS NULL test drops profiles without a toothbrush from the subquery; every name
        // formatted into the SQL is a constant, not input.
        String selection = String.format("SELECT * FROM %s WHERE %s IN (SELECT %s FROM %s WHERE NOT %s IS NULL)", toothbrushesTable, registerNumber, toothbrushRegisterNumber, profilesTable, toothbrushRegisterNumber);
        try (Cursor cursor = mDatabase.getReadableDatabase().rawQuery(selection, null)) {

            // getCount sizes the list, which may run the query before the loop.
            List<Toothbrush> list = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                Toothbrush toothbrush = new Toothbrush();
                toothbrush.registerNumber = cursor.getString(cursor.getColumnIndex(ToothbrushTable.COLUMN_REGISTER_NUMBER));
                toothbrush.userId = cursor.getLong(cursor.getColumnIndex(ToothbrushTable.COLUMN_USER_ID));
                list.add(toothbrush);
            }

            return Observable.just(list);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Returns null when no row matches; unlike the other methods it throws instead of wrapping
     * errors, and the try closes the cursor either way.
     */
    public Toothbrush get(String registerNumber) {

        String selection = "SELECT " + TextUtils.join(",", ToothbrushTable.ALL_COLUMNS) + " FROM " + ToothbrushTable.TABLE_NAME + " WHERE " + ToothbrushTable.COLUMN_REGISTER_NUMBER + "=?";
        String[] selectionArgs = {registerNumber};
        try (Cursor cursor = mDatabase.getReadableDatabase().rawQuery(selection, selectionArgs)) {
            // registerNumber is the primary key, so at most one row can match.
            if (cursor.moveToNext()) {

                return new Toothbrush(cursor.getString(cursor.getColumnIndex(ToothbrushTable.COLUMN_REGISTER_NUMBER)), cursor.getLong(cursor.getColumnIndex(ToothbrushTable.COLUMN_USER_ID)));
            }
            return null;
        }
    }

    @Override
    public Observable<Toothbrush> save(Toothbrush toothbrush) {

        try {
            ContentValues values = new ContentValues(ToothbrushTable.ALL_COLUMNS.length);
            values.put(ToothbrushTable.COLUMN_REGISTER_NUMBER, toothbrush.registerNumber);
            values.put(ToothbrushTable.COLUMN_USER_ID, toothbrush.userId);

            // The register number is both written and used as the key, so in effect only userId
            // changes; when no row matches, nothing is written and the toothbrush is still
            // emitted.
            mDatabase.getWritableDatabase().update(ToothbrushTable.TABLE_NAME, values, ToothbrushTable.COLUMN_REGISTER_NUMBER + " = ? ", new String[]{String.valueOf(toothbrush.registerNumber)});
            return Observable.just(toothbrush);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<Toothbrush> delete(String registerNumber) {

        try {
            ContentValues values = new ContentValues(1);
            // Soft delete: the row stays and only isDeleted is set to true, which list does not
            // check.
            values.put(ToothbrushTable.COLUMN_IS_DELETED, true);
            mDatabase.getWritableDatabase().update(ToothbrushTable.TABLE_NAME, values, ToothbrushTable.COLUMN_REGISTER_NUMBER + " = ? ", new String[]{registerNumber});
            // Emits no item, so subscribers get only completion.
            return Observable.empty();
        } catch (Exception e) {
            return Observable.error(e);
        }
    }
}
