/*
 * Stores tooth-brushing sessions in the local SQLite Brushes table and pushes unsent ones to a
 * remote API. Local inserts go through add, either from an app-side Brush or from a remote record
 * matched to a profile by its remote kid id. synchronize chains three steps: listUnsynchronized
 * reads every row whose apiId is null, saveToApi posts each one and copies the returned id onto
 * the brush, and save writes that id back to the row. listLast30Days reads the same table to count
 * brushes per UTC day for one profile.
 */
package com.nornetec.data.brush;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.nornetec.ApiClient;
import com.nornetec.api.KidBrushTeethApi;
import com.nornetec.api.model.KidBrushTeeth;
import com.nornetec.data.DatabaseHelper;
import com.nornetec.domain.brush.Brush;
import com.nornetec.domain.brush.BrushRepository;
import com.nornetec.domain.brush.BrushSummaryItem;
import com.nornetec.domain.profile.ProfileRepository;
import com.nornetec.domain.user.UserRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

@Singleton
public class BrushRepositoryImpl implements BrushRepository {
    private final String TAG = BrushRepositoryImpl.class.getName();

    private final DatabaseHelper mDatabase;
    private final KidBrushTeethApi mService;
    private final ProfileRepository mProfileRepository;

    /**
     * The API service is created once here and reused for every upload; the profile repository is
     * kept to turn a local profile id into the remote kid id when uploading.
     */
    @Inject
    public BrushRepositoryImpl(DatabaseHelper database, ApiClient apiClient, ProfileRepository profileRepository, UserRepository userRepository){
        this.mDatabase = database;
        this.mService = apiClient.createService(KidBrushTeethApi.class);
        this.mProfileRepository = profileRepository;
    }

    /**
     * Inserts a row and returns the brush with its id set; any failure, such as a constraint
     * violation, comes back as an error Observable rather than a thrown exception.
     */
    @Override
    public Observable<Brush> add(Brush brush) {
        try {
            ContentValues values = new ContentValues(BrushTable.ALL_COLUMNS.length);
            // The day column is the finish instant formatted as yyyyMMdd in UTC and parsed to an
            // integer, so a brush finishing at 21:00 in a zone five hours behind UTC is filed
            // under the next day's number.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");
            sdf.setTimeZone(utcTimeZone);

            values.put(BrushTable.COLUMN_PROFILE_ID, brush.profileId);
            values.put(BrushTable.COLUMN_DATE_START, brush.start.getTimeInMillis());
            values.put(BrushTable.COLUMN_DATE_END, brush.getFinish().getTimeInMillis());
            values.put(BrushTable.COLUMN_DAY, Integer.parseInt(sdf.format(brush.getFinish().getTime())));
            values.put(BrushTable.COLUMN_DAY_PERIOD, brush.period);

            // With the unique index on profile, period and day, replace deletes any earlier row
            // for the same triple before inserting this one; the returned new row id becomes
            // brush.id. The new row carries no apiId, so the next synchronize picks it up.
            brush.id = mDatabase.getWritableDatabase().replaceOrThrow(BrushTable.TABLE_NAME, null, values);

            Log.d(TAG, "Brush[" + brush.id + "]: started at " + brush.start.toString() + " and finished at " + brush.getFinish().toString() + " inserted.");

            return Observable.just(brush);
        } catch (Exception e) {
            e.printStackTrace();

            return Observable.error(e);
        }
    }

    /**
     * Imports a remote brushing record: the kid id is looked up in Profiles.apiId and only the
     * first matching local profile is used; with no match nothing is inserted and an empty
     * Observable is returned.
     */
    @Override
    public ObservableSource<Brush> add(KidBrushTeeth kidBrushTeeth) {
        try (Cursor cursor = mDatabase.getReadableDatabase().rawQuery("SELECT id FROM Profiles WHERE apiId = ?", new String[] { kidBrushTeeth.getKidId() })) {
            while (cursor.moveToNext()) {
                int profileId = cursor.getInt(0);

                // The remote record has one timestamp, so finish is set two minutes after it. The
                // cursor is still closed by try-with-resources even though the method returns from
                // inside the loop.
                return add(new Brush(profileId, kidBrushTeeth.getDate().toCalendar(Locale.getDefault()), kidBrushTeeth.getDate().plusMinutes(2).toCalendar(Locale.getDefault())));
            }
        }

        return Observable.empty();
    }

    /**
     * Returns one item per UTC calendar day that has at least one brush for the profile, with that
     * day's count; days without brushes are absent from the list.
     */
    @Override
    public Observable<List<BrushSummaryItem>> listLast30Days(int profileId) {
        // dateEnd holds milliseconds, hence the division by 1000 before SQLite's unixepoch
        // conversion. The strict comparison keeps days after the one 30 days before today in UTC:
        // if today is day D, days D-29 through D are included. dateEnd is a bare column in a
        // grouped query, so SQLite returns it from one row of that day's group.
        String query = " SELECT " + BrushTable.COLUMN_DATE_END + ", COUNT(1) total" +
                " FROM " + BrushTable.TABLE_NAME +
                " WHERE date(" + BrushTable.COLUMN_DATE_END + " / 1000, 'unixepoch') > date('now','-30 day')" +
                " AND profileId = " + profileId +
                " GROUP BY date(" + BrushTable.COLUMN_DATE_END + " / 1000, 'unixepoch')";

        try {
            try (Cursor c = mDatabase.getReadableDatabase().rawQuery(query, null)) {
                int count = c.getCount();
                List<BrushSummaryItem> items = new ArrayList<>(count);

                while (c.moveToNext()) {
                    Calendar date = Calendar.getInstance();
                    date.setTimeInMillis(c.getLong(0));

                    // The item's date is that row's dateEnd as a local-time Calendar, and the
                    // per-day count is read as a short.
                    items.add(new BrushSummaryItem(
                        date, c.getShort(1)
                    ));
                }

                return Observable.just(items);
            }
        }
        catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Nothing runs until subscription. flatMap lets uploads overlap and emit in completion order,
     * and the first error ends the whole stream, leaving the remaining rows with a null apiId for
     * a later run.
     */
    @Override
    public Observable<Brush> synchronize() {
        return listUnsynchronized().flatMap(this::saveToApi).flatMap(this::save);
    }

    /**
     * Builds the upload body as one brushing for the remote kid id of the brush's profile,
     * timestamped with the start time; on success the same Brush object receives the
     * server-assigned id and is passed on.
     */
    private Observable<Brush> saveToApi(Brush brush) {
        KidBrushTeeth kidBrushTeeth = new KidBrushTeeth()
                .numberOfBrushTeeth(1)
                .kidId(mProfileRepository.getApiId(brush.profileId))
                .date(new DateTime(brush.start.getTimeInMillis()));

        return this.mService.add(kidBrushTeeth, "2.0.0").map(created -> {
            brush.apiId = created.getId();

            return brush;
        });
    }

    /**
     * The query runs only when the Observable is subscribed, and again on every subscription; each
     * row is emitted as a Brush in turn, then the stream completes, or errors if reading fails.
     */
    public Observable<Brush> listUnsynchronized() {
        return Observable.fromPublisher(subscriber -> {
            try (Cursor cursor = mDatabase.getReadableDatabase().rawQuery("SELECT * FROM " + BrushTable.TABLE_NAME + " WHERE " + BrushTable.TABLE_NAME + "." + BrushTable.COLUMN_API_ID + " IS NULL", null)) {
                while (cursor.moveToNext()) {
                    Brush brush = new Brush();
                    brush.id = cursor.getInt(cursor.getColumnIndex(BrushTable.COLUMN_ID));
                    brush.profileId = cursor.getInt(cursor.getColumnIndex(BrushTable.COLUMN_PROFILE_ID));
                    Calendar start = Calendar.getInstance();
                    start.setTimeInMillis(cursor.getLong(cursor.getColumnIndex(BrushTable.COLUMN_DATE_START)));
                    brush.start = start;
                    Calendar finish = Calendar.getInstance();
                    finish.setTimeInMillis(cursor.getLong(cursor.getColumnIndex(BrushTable.COLUMN_DATE_END)));
                    brush.setFinish(finish.getTime());
                    // The period column is stored as an integer and narrowed back to a byte here.
                    brush.period = (byte)cursor.getShort(cursor.getColumnIndex(BrushTable.COLUMN_DAY_PERIOD));

                    subscriber.onNext(brush);
                }
                subscriber.onComplete();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    /**
     * Rewrites every column of the row matched by id, including apiId, recomputing the UTC day
     * from the finish time as add does; errors are returned as an error Observable.
     */
    @Override
    public Observable<Brush> save(Brush brush) {
        try {
            ContentValues values = new ContentValues(BrushTable.ALL_COLUMNS.length);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");
            sdf.setTimeZone(utcTimeZone);

            values.put(BrushTable.COLUMN_ID, brush.id);
            values.put(BrushTable.COLUMN_PROFILE_ID, brush.profileId);
            values.put(BrushTable.COLUMN_API_ID, brush.apiId);
            values.put(BrushTable.COLUMN_DATE_START, brush.start.getTimeInMillis());
            values.put(BrushTable.COLUMN_DATE_END, brush.getFinish().getTimeInMillis());
            values.put(BrushTable.COLUMN_DAY, Integer.parseInt(sdf.format(brush.getFinish().getTime())));
            values.put(BrushTable.COLUMN_DAY_PERIOD, brush.period);

            mDatabase.getWritableDatabase().update(BrushTable.TABLE_NAME, values, "id = ? ", new String[] { String.valueOf(brush.id) });

            return Observable.just(brush);
        } catch (Exception e) {
            e.printStackTrace();

            return Observable.error(e);
        }
    }
}
