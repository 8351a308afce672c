/*
 * Keeps the logged-in user's child profiles in the local Profiles table and mirrors them to a
 * remote kid and toothbrush API through RxJava observables. Writes such as add, save, delete and
 * link change the local row first and then, where needed, upload through saveToApi. saveToApi
 * turns a Profile into a Kid, attaches the avatar as Base64, and then creates, updates or skips
 * the remote record, stamping synchronizedAt when the call succeeds. Reads rebuild Profile objects
 * from cursors, and list also derives a dentalHealth percentage from the Brushes table. Failures
 * in the synchronous local steps come back as Observable.error rather than as thrown exceptions.
 */
package com.nornetec.data.profile;

import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.util.Base64;
import android.util.Log;

import com.nornetec.ApiClient;
import com.nornetec.api.KidApi;
import com.nornetec.api.ToothbrushApi;
import com.nornetec.api.model.Kid;
import com.nornetec.api.model.Toothbrush;
import com.nornetec.data.DatabaseHelper;
import com.nornetec.data.utils.ChannelTools;
import com.nornetec.domain.profile.Birthday;
import com.nornetec.domain.profile.Profile;
import com.nornetec.domain.profile.ProfileRepository;
import com.nornetec.domain.user.LoggedUser;
import com.nornetec.domain.user.UserRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.joda.time.DateTime;

@Singleton
public class ProfileRepositoryImpl implements ProfileRepository {

    /**
     * Used only to resolve the app-private directory that avatar copies are written to.
     */
    private final Context mContext;
    private final ApiClient mApiClient;
    /**
     * Source of every readable and writable SQLite handle used below; no transaction spans the
     * separate update calls.
     */
    private final DatabaseHelper mDatabase;
    /**
     * Kid endpoint built once in the constructor, used for kid create and update calls, including
     * setting or clearing a kid's toothbrushId.
     */
    private final KidApi mService;
    /**
     * Toothbrush endpoint used to create a toothbrush for a register number and to delete one on
     * unlink.
     */
    private final ToothbrushApi mToothbrushService;
    /**
     * Gives the owner's apiId, read synchronously in link through getUserRaw and as an observable
     * in profileToKid and saveToothbrushToApi.
     */
    private final UserRepository mUserRepository;

    /**
     * Both services are created from the same ApiClient, so they share whatever configuration that
     * client carries.
     */
    @Inject
    public ProfileRepositoryImpl(Context context, DatabaseHelper database, ApiClient apiClient, UserRepository userRepository) {
        mContext = context;
        mDatabase = database;
        mApiClient = apiClient;
        mService = mApiClient.createService(KidApi.class);
        mToothbrushService = mApiClient.createService(ToothbrushApi.class);
        mUserRepository = userRepository;
    }

    /**
     * Inserts or updates a row keyed by apiId, then returns the upload observable from saveToApi.
     * When apiId matches an existing row, that row is updated and profile.id is left as the caller
     * set it. Otherwise a new row is inserted and profile.id takes the new rowid. Any exception,
     * including one from the avatar copy or insertOrThrow, becomes Observable.error.
     */
    @Override
    public Observable<Profile> add(final Profile profile) {
        try {
            // The capacity is only a sizing hint for the map, so it need not match the number of
            // keys put below.
            ContentValues values = new ContentValues(ProfileTable.ALL_COLUMNS.length);
            values.put("apiId", profile.apiId);
            values.put("userId", LoggedUser.getId());
            values.put("toothbrushRegisterNumber", profile.toothbrushRegisterNumber);
            values.put("toothbrushApiId", profile.toothbrushApiId);
            // Each call copies the avatar to a new file with a random UUID name; a null avatar
            // stores a null path.
            values.put("avatarPath", saveAvatarToDisk(UUID.randomUUID().toString(), profile.avatarFile));
            values.put("name", profile.name);
            // Stored without zero padding, so year 2010, month 3, day 7 becomes "2010-3-7"; the
            // readers turn '-' back into '/' before building a Birthday.
            values.put("birthday", profile.birthday.year + "-" + profile.birthday.month + "-" + profile.birthday.day);
            values.put("gender", profile.gender);
            values.put("coins", profile.coins);
            values.put("isDeleted", profile.isDeleted);
            values.put("goalMorning", profile.morning);
            values.put("goalNoon", profile.noon);
            values.put("goalEvening", profile.evening);
            values.put("goalNight", profile.night);
            // Epoch milliseconds. The readers convert this back through Calendar.setTimeInMillis.
            values.put("synchronizedAt", Calendar.getInstance().getTime().getTime());
            values.put("hasAlreadyPlayed", profile.hasAlreadyPlayed);
            values.put("removed", profile.removed);
            values.put("age", profile.age);
            values.put("hygiene", profile.hygiene);
            values.put("hunger", profile.hunger);
            values.put("sleeping", profile.sleeping);
            values.put("sounds", profile.sounds);
            values.put("cap1Buy", profile.cap1Buy);
            values.put("cap2Buy", profile.cap2Buy);
            values.put("cap3Buy", profile.cap3Buy);
            values.put("cap4Buy", profile.cap4Buy);
            values.put("tShirtBuy", profile.tShirtBuy);
            values.put("dressBuy", profile.dressBuy);
            values.put("bermudaBuy", profile.bermudaBuy);
            values.put("skirtBuy", profile.skirtBuy);
            values.put("miniGame1BestScore", profile.miniGame1BestScore);
            values.put("miniGame2BestScore", profile.miniGame2BestScore);
            values.put("miniGame3BestScore", profile.miniGame3BestScore);
            // Location columns are written only when a city is set. On insert they take the column
            // defaults, and on update they keep their old values, unlike save, which nulls them.
            if (profile.cityId != null) {
                values.put("locationGoogleId", profile.cityId);
                values.put("locationName", profile.cityName);
            }

            if (profile.apiId != null) {
                // The lookup by apiId chooses update or insert, so repeated adds of the same
                // remote profile keep a single row for that apiId.
                try (Cursor cursor = mDatabase.getReadableDatabase().rawQuery("SELECT apiId FROM Profiles WHERE apiId =?", new String[]{profile.apiId})) {
                    if (cursor.getCount() > 0) {
                        // On this branch profile.id is not refreshed from the database. saveToApi
                        // later uses it to stamp synchronizedAt, so it must already hold the local
                        // row id.
                        mDatabase.getWritableDatabase().update("Profiles", values, "apiId = ? ", new String[]{profile.apiId});
                    }
                    else {
                        profile.id = mDatabase.getWritableDatabase().insertOrThrow("Profiles", null, values);
                    }
                }
            }
            else {
                // A profile with no apiId has never been uploaded, so it always gets a fresh row.
                profile.id = mDatabase.getWritableDatabase().insertOrThrow("Profiles", null, values);
            }

            return saveToApi(profile);
        }
        catch (Exception ex) {
            return Observable.error(ex);
        }
    }

    /**
     * Copies the avatar into the app-private "profile" directory under the given name. It returns
     * the canonical path of the copy, or null when there is no avatar. IOExceptions propagate to
     * the caller's catch.
     */
    private String saveAvatarToDisk(String uuid, File avatar) throws IOException {
        if (avatar != null) {
            ContextWrapper contextWrapper = new ContextWrapper(mContext);
            File directory = contextWrapper.getDir("profile", Context.MODE_PRIVATE);
            if (!directory.exists()) {
                directory.mkdir();
            }
            File dest = new File(directory, uuid);
            // Bytes of the source avatar are streamed into dest through
            // ChannelTools.fastChannelCopy.
            ChannelTools.fastChannelCopy(Channels.newChannel(new FileInputStream(avatar)), Channels.newChannel(new FileOutputStream(dest)));
            return dest.getCanonicalPath();
        }
        return null;
    }

    /**
     * An id of 0 means no id filter, and deleted profiles are excluded.
     */
    @Override
    public Observable<List<Profile>> list() {
        return list(0);
    }

    /**
     * Emits the first profile from list(id). If no row matches, profiles.get(0) throws inside map
     * and the observable ends with IndexOutOfBoundsException.
     */
    public Observable<Profile> get(long id) {
        return list(id).map(new Function<List<Profile>, Profile>() {
            @Override public Profile apply(final List<Profile> profiles) {
                return profiles.get(0);
            }
        });
    }

    /**
     * delete calls this with excludeDeleted false so that it can reload the row it has just
     * flagged.
     */
    public Observable<Profile> get(long id, boolean excludeDeleted) {
        return list(id, excludeDeleted).map(new Function<List<Profile>, Profile>() {
            @Override public Profile apply(final List<Profile> profiles) {
                return profiles.get(0);
            }
        });
    }

    public Observable<List<Profile>> list(final long id) {
        return list(id, true);
    }

    /**
     * Runs the query at call time, not at subscription, and wraps the finished list in
     * Observable.just. The inner query joins each profile to its brushes and groups by profile and
     * brushing day. That gives a per-day COUNT, the first brush day, and dailyGoal, the number of
     * set goal flags, since they are stored as 1/0. Brushes.day is read as an eight-character
     * yyyymmdd value; SQLite's substr(x, 0, 5) returns the first four characters, so the value is
     * rebuilt as yyyy-mm-dd. The outer query sums the daily counts per profile and orders the rows
     * by register number, descending.
     */
    public Observable<List<Profile>> list(long id, boolean excludeDeleted) {
        try {
            final String listSql = " SELECT" +
                    "   stats.*," +
                    "   SUM(todayBrushes) / (round(julianday('now') - julianday(firstBrush) + 0.5) * dailyGoal) * 100 dentalHealth" +
                    " FROM(" +
                    "   SELECT" +
                    "     p.*," +
                    "     (SELECT substr(MIN(day), 0, 5) || '-' || substr(MIN(day), 5, 2) || '-' || substr(MIN(day), 7, 2) FROM Brushes WHERE p.id = Brushes.profileId) firstBrush," +
                    "     (SELECT substr(day, 0, 5) || '-' || substr(day, 5, 2) || '-' || substr(day, 7, 2) FROM Brushes WHERE Brushes.id = b.id) day," +
                    "     COUNT(1) todayBrushes, " +
                    "     (goalMorning + goalEvening + goalNoon + goalNight) dailyGoal" +
                    "   FROM" +
                    "     Profiles p LEFT JOIN Brushes b ON (b.profileId = p.id)" +
                    "   WHERE 1=1 " + (excludeDeleted ? " AND (p.isDeleted IS NULL OR p.isDeleted = 0)" : "") + (id > 0 ? " AND p.id == " + id : "") +
                    " AND p.userId = ? GROUP BY p.id, day) stats GROUP BY id ORDER BY toothbrushRegisterNumber DESC";
            // Only the user id is a bound parameter. excludeDeleted and id change the SQL text
            // itself.
            try (Cursor cursor = mDatabase.getReadableDatabase().rawQuery(listSql, new String[]{String.valueOf(LoggedUser.getId())})) {

                List<Profile> profiles = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(cursor.getColumnIndex("id"))) {
                        Profile profile = new Profile();
                        profile.id = cursor.getLong(cursor.getColumnIndex("id"));
                        profile.userId = cursor.getString(cursor.getColumnIndex("userId"));
                        profile.toothbrushRegisterNumber = cursor.getString(cursor.getColumnIndex("toothbrushRegisterNumber"));
                        profile.avatarFile = new File(cursor.getString(cursor.getColumnIndex("avatarPath")));
                        profile.name = cursor.getString(cursor.getColumnIndex("name"));
                        // Reverses the storage format written by add and save, so "2010-3-7"
                        // becomes "2010/3/7" before Birthday parses it.
                        profile.birthday = new Birthday(cursor.getString(cursor.getColumnIndex("birthday")).replace('-', '/'));
                        // Gender is stored as a small integer and narrowed back to byte.
                        profile.gender = (byte)cursor.getShort(cursor.getColumnIndex("gender"));
                        profile.coins = cursor.getInt(cursor.getColumnIndex("coins"));
                        // The goal flags were written as Booleans, which SQLite keeps as 1 or 0,
                        // so any positive value means the goal is set.
                        profile.morning = cursor.getInt(cursor.getColumnIndex("goalMorning")) > 0;
                        profile.noon = cursor.getInt(cursor.getColumnIndex("goalNoon")) > 0;
                        profile.evening = cursor.getInt(cursor.getColumnIndex("goalEvening")) > 0;
                        profile.night = cursor.getInt(cursor.getColumnIndex("goalNight")) > 0;

                        // Both location values may be null when no city was ever chosen or save
                        // cleared them.
                        profile.cityId = cursor.getString(cursor.getColumnIndex("locationGoogleId"));
                        profile.cityName = cursor.getString(cursor.getColumnIndex("locationName"));

                        profile.removed = cursor.getInt(cursor.getColumnIndex("removed")) > 0;

                        profile.hasAlreadyPlayed = cursor.getInt(cursor.getColumnIndex("hasAlreadyPlayed")) > 0;

                        profile.age = cursor.getInt(cursor.getColumnIndex("age"));
                        profile.hygiene = cursor.getFloat(cursor.getColumnIndex("hygiene"));
                        profile.hunger = cursor.getFloat(cursor.getColumnIndex("hunger"));
                        profile.sleeping = cursor.getFloat(cursor.getColumnIndex("sleeping"));
                        profile.sounds = cursor.getInt(cursor.getColumnIndex("sounds")) > 0;

                        //Buy caps fields
                        profile.cap1Buy = cursor.getInt(cursor.getColumnIndex("cap1Buy")) > 0;
                        profile.cap2Buy = cursor.getInt(cursor.getColumnIndex("cap2Buy")) > 0;
                        profile.cap3Buy = cursor.getInt(cursor.getColumnIndex("cap3Buy")) > 0;
                        profile.cap4Buy = cursor.getInt(cursor.getColumnIndex("cap4Buy")) > 0;

                        //Buy clothes fields
                        profile.tShirtBuy = cursor.getInt(cursor.getColumnIndex("tShirtBuy")) > 0;
                        profile.dressBuy = cursor.getInt(cursor.getColumnIndex("dressBuy")) > 0;
                        profile.bermudaBuy = cursor.getInt(cursor.getColumnIndex("bermudaBuy")) > 0;
                        profile.skirtBuy = cursor.getInt(cursor.getColumnIndex("skirtBuy")) > 0;

                        //Mini Games best scores
                        profile.miniGame1BestScore = cursor.getInt(cursor.getColumnIndex("miniGame1BestScore"));
                        profile.miniGame2BestScore = cursor.getInt(cursor.getColumnIndex("miniGame2BestScore"));
                        profile.miniGame3BestScore = cursor.getInt(cursor.getColumnIndex("miniGame3BestScore"));

                        if (!cursor.isNull(cursor.getColumnIndex("synchronizedAt"))) {
                            Calendar synchronizedAt = Calendar.getInstance();
                            synchronizedAt.setTimeInMillis(cursor.getLong(cursor.getColumnIndex("synchronizedAt")));
                            profile.syncronizedAt = synchronizedAt.getTime();
                        }

                        // dentalHealth is SUM(todayBrushes) / (round(days since first brush + 0.5)
                        // * dailyGoal) * 100. For example, a first brush 3.2 days ago gives
                        // round(3.7) = 4; with 2 goals and 6 brushes that is 6 / 8 * 100 = 75. The
                        // value is NULL when there are no brushes, because firstBrush is NULL, and
                        // also when dailyGoal is 0, because SQLite returns NULL on division by
                        // zero.
                        if(!cursor.isNull(cursor.getColumnIndex("dentalHealth"))) {
                            profile.dentalHealth = cursor.getFloat(cursor.getColumnIndex("dentalHealth"));
                            // Brushing more often than the daily goal can push the ratio above
                            // 100, so it is capped there.
                            profile.dentalHealth = profile.dentalHealth > 100 ? 100 : profile.dentalHealth;
                        }

                        // apiId stays null for profiles that have never been uploaded. saveToApi
                        // uses that to choose create over update.
                        if (!cursor.isNull(cursor.getColumnIndex("apiId"))) {
                            profile.apiId = cursor.getString(cursor.getColumnIndex("apiId"));
                        }

                        // A NULL isDeleted leaves the Profile's default in place.
                        if(!cursor.isNull(cursor.getColumnIndex("isDeleted"))) {
                            profile.isDeleted = cursor.getInt(cursor.getColumnIndex("isDeleted")) > 0;
                        }
                        profiles.add(profile);
                    }
                }
                // The cursor is closed by the try-with-resources before anything subscribes, so
                // the list is already complete.
                return Observable.just(profiles);
            }
        }
        catch (Exception ex) {
            return Observable.error(ex);
        }
    }

    /**
     * Writes locally only; nothing is sent to the API.
     */
    @Override
    public Observable<Profile> save(final Profile profile) {
        return save(profile, false);
    }

    /**
     * Overwrites the row matched by profile.id with the full profile. It clears the location when
     * cityId is null and leaves synchronizedAt untouched. If no row has that id, nothing is
     * written, yet the profile is still emitted or uploaded.
     */
    @Override
    public Observable<Profile> save(final Profile profile, boolean sync) {
        try {
            ContentValues values = new ContentValues(ProfileTable.ALL_COLUMNS.length);
            // Writes the same id that the WHERE clause matches, so the row key does not change.
            values.put("id", profile.id);
            values.put("apiId", profile.apiId);
            values.put("userId", LoggedUser.getId());
            values.put("toothbrushRegisterNumber", profile.toothbrushRegisterNumber);
            values.put("toothbrushApiId", profile.toothbrushApiId);
            // As in add, every save makes another UUID-named copy of the avatar, even when
            // avatarFile already points into the profile directory.
            values.put("avatarPath", saveAvatarToDisk(UUID.randomUUID().toString(), profile.avatarFile));
            values.put("name", profile.name);
            values.put("birthday", profile.birthday.year + "-" + profile.birthday.month + "-" + profile.birthday.day);
            values.put("gender", profile.gender);
            values.put("coins", profile.coins);
            values.put("goalMorning", profile.morning);
            values.put("goalNoon", profile.noon);
            values.put("goalEvening", profile.evening);
            values.put("goalNight", profile.night);
            values.put("hasAlreadyPlayed", profile.hasAlreadyPlayed);
            values.put("removed", profile.removed);
            values.put("isDeleted", profile.isDeleted);

            values.put("age", profile.age);
            values.put("hygiene", profile.hygiene);
            values.put("hunger", profile.hunger);
            values.put("sleeping", profile.sleeping);
            values.put("sounds", profile.sounds);

            //Buy caps fields
            values.put("cap1Buy", profile.cap1Buy);
            values.put("cap2Buy", profile.cap2Buy);
            values.put("cap3Buy", profile.cap3Buy);
            values.put("cap4Buy", profile.cap4Buy);

            //Buy clothes fields
            values.put("tShirtBuy", profile.tShirtBuy);
            values.put("dressBuy", profile.dressBuy);
            values.put("bermudaBuy", profile.bermudaBuy);
            values.put("skirtBuy", profile.skirtBuy);

            //Mini Games best scores
            values.put("miniGame1BestScore", profile.miniGame1BestScore);
            values.put("miniGame2BestScore", profile.miniGame2BestScore);
            values.put("miniGame3BestScore", profile.miniGame3BestScore);

            if (profile.cityId != null) {
                values.put("locationGoogleId", profile.cityId);
                values.put("locationName", profile.cityName);
            } else {
                values.putNull("locationGoogleId");
                values.putNull("locationName");
            }

            mDatabase.getWritableDatabase().update("Profiles", values, "id = ? ", new String[]{String.valueOf(profile.id)});

            // With sync the local update is followed by the upload; without it, the profile is
            // emitted as it was passed in.
            if (sync) {
                return saveToApi(profile);
            }
            else {
                return Observable.just(profile);
            }
        }
        catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Soft delete: sets isDeleted on the local row, reloads that row, and uploads it, so the
     * remote kid is updated as deleted. A profile with no apiId is only flagged locally.
     */
    @Override
    public Observable<Profile> delete(final long profileId) {
        try {
            ContentValues values = new ContentValues(1);
            values.put("isDeleted", true);

            mDatabase.getWritableDatabase().update("Profiles", values, "id = ? ", new String[]{String.valueOf(profileId)});

            // excludeDeleted must be false here. With the default filter, the flagged row would be
            // missing and get would fail on an empty list.
            return get(profileId, false)
                    .flatMap(profile -> saveToApi(profile));
        } catch(Exception ex) {
            return Observable.error(ex);
        }

    }

    /**
     * Detaches the toothbrush with this register number from its profile. First the kid's
     * toothbrushId is set to null remotely, then the remote toothbrush is deleted, and only after
     * the delete emits are the local toothbrush columns cleared. The result carries no items, only
     * completion or an error. If no profile has the register number, the observable completes at
     * once.
     */
    @Override
    public Observable<Void> unlink(final String registerNumber) {
        // Runs before the try, so a database failure here is thrown to the caller rather than
        // returned as an error observable.
        final long profileId = getProfileIdFromRegisterNumber(registerNumber);

        try {
            if (profileId > 0) {
                // Sends a JSON body whose only field sets toothbrushId to null.
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{\"toothbrushId\": null}");

                // getToothbrushApiId runs inside the flatMap, after the kid update has succeeded,
                // and the local row still holds the id at that point.
                return mService.update(getApiId(profileId), body, "2.0.0")
                        .flatMap(kid -> mToothbrushService.delete(getToothbrushApiId(profileId), "2.0.0"))
                        .doOnError(throwable -> Log.e("error", throwable.getMessage()))
                        .doOnNext(response -> { unlink(profileId); })
                        .ignoreElements()
                        .toObservable();
            }
            else {
                return Observable.empty();
            }
        } catch (Exception ex) {
            ex.printStackTrace();

            return Observable.error(ex);
        }
    }

    /**
     * listUnsynchronized emits every row of the logged user in Profiles, including deleted ones.
     * Each row is uploaded one by one.
     */
    @Override
    public Observable<Profile> synchronize() {
        return listUnsynchronized().flatMap(profile -> saveToApi(profile));
    }

    /**
     * Returns the apiId of the first matching row, or null when there is no row or the column is
     * NULL.
     */
    @Override
    public String getApiId(final long profileId) {
        try (Cursor cursor = mDatabase.getReadableDatabase().rawQuery("SELECT apiId FROM Profiles WHERE id = " + profileId, null)) {
            // The loop returns on its first pass, so it behaves as an if on the first row.
            while (cursor.moveToNext()) {
                return cursor.getString(0);
            }
        }
        return null;
    }

    /**
     * Same lookup pattern as getApiId, but for the toothbrush API id.
     */
    public String getToothbrushApiId(final long profileId) {
        try (Cursor cursor = mDatabase.getReadableDatabase().rawQuery("SELECT toothbrushApiId FROM Profiles WHERE id = " + profileId, null)) {
            while (cursor.moveToNext()) {
                return cursor.getString(0);
            }
        }
        return null;
    }

    /**
     * Returns 0 when no profile has this register number; unlink treats 0 as not found.
     */
    public long getProfileIdFromRegisterNumber(final String toothbrushRegisterNumber) {
        try (Cursor cursor = mDatabase.getReadableDatabase().rawQuery("SELECT id FROM Profiles WHERE toothbrushRegisterNumber = ?", new String[] { toothbrushRegisterNumber })) {
            while (cursor.moveToNext()) {
                return cursor.getLong(0);
            }
        }
        return 0;
    }

    /**
     * The register number is stored locally before any network call. If creating the toothbrush
     * fails, the row keeps the new register number with a null toothbrushApiId. On success the new
     * toothbrush id is saved locally first and then set on the remote kid. Like unlink, it emits
     * only completion or an error.
     */
    @Override
    public Observable<Void> link(final long profileId, final String toothbrushRegisterNumber) {
        try {
            { // Store the register number and clear the old toothbrush api id
                ContentValues values = new ContentValues(2);
                values.putNull("toothbrushApiId");
                values.put("toothbrushRegisterNumber", toothbrushRegisterNumber);

                mDatabase.getWritableDatabase().update("Profiles", values, "id = ? ", new String[]{String.valueOf(profileId)});
            }

            // getUserRaw is read synchronously while the chain is being built, so a failure there
            // lands in the catch.
            final Toothbrush toothbrush = new Toothbrush()
                    .registerNumber(toothbrushRegisterNumber)
                    .userId(mUserRepository.getUserRaw().apiId);

            // The doOnNext local write runs before the kid update in flatMap. A failed kid update
            // therefore still leaves the new toothbrush id stored locally.
            return mToothbrushService.create(toothbrush, "2.0.0")
                    .doOnNext(createdToothbrush -> link(profileId, toothbrushRegisterNumber, createdToothbrush.getId()))
                    .flatMap(createdToothbrush -> mService.update(getApiId(profileId), RequestBody.create(MediaType.parse("application/json"), "{\"toothbrushId\": \"" + createdToothbrush.getId() + "\"}"), "2.0.0"))
                    .ignoreElements()
                    .toObservable();
        }
        catch (Exception e) {
            e.printStackTrace();

            return Observable.error(e);
        }
    }

    /**
     * Clears both toothbrush columns once the remote toothbrush has been deleted.
     */
    private void unlink(final long profileId) {
        ContentValues values = new ContentValues(2);
        values.putNull("toothbrushApiId");
        values.putNull("toothbrushRegisterNumber");

        mDatabase.getWritableDatabase().update("Profiles", values, "id = ? ", new String[]{String.valueOf(profileId)});
    }

    /**
     * Records the register number together with the toothbrush id returned by the API.
     */
    private void link(final long profileId, final String toothbrushRegisterNumber, final String apiId) {
        ContentValues values = new ContentValues(2);
        values.put("toothbrushApiId", apiId);
        values.put("toothbrushRegisterNumber", toothbrushRegisterNumber);

        mDatabase.getWritableDatabase().update("Profiles", values, "id = ? ", new String[]{String.valueOf(profileId)});
    }

    /**
     * Unlike list, the query is deferred to each subscription and rows are emitted one by one. It
     * also reads toothbrushApiId and involves no Brushes join, so dentalHealth is not set.
     */
    private Observable<Profile> listUnsynchronized() {
        return Observable.create(new ObservableOnSubscribe<Profile>()
        {
            @Override
            public void subscribe(final ObservableEmitter<Profile> emitter) {
                // String.format only inserts the table name; the user id is still a bound
                // parameter.
                try (Cursor cursor = mDatabase.getReadableDatabase().rawQuery(String.format("SELECT * FROM %s WHERE userId = ?", "Profiles"), new String[]{LoggedUser.getId()})) {
                    while (cursor.moveToNext()) {
                        Profile profile = new Profile();
                        profile.id = cursor.getLong(cursor.getColumnIndex("id"));
                        // Null checks keep apiId and toothbrushApiId null, and saveToApi depends
                        // on that to decide between create and update.
                        profile.apiId = !cursor.isNull(cursor.getColumnIndex("apiId")) ? cursor.getString(cursor.getColumnIndex("apiId")) : null;
                        profile.userId = cursor.getString(cursor.getColumnIndex("userId"));
                        profile.toothbrushRegisterNumber = cursor.getString(cursor.getColumnIndex("toothbrushRegisterNumber"));
                        profile.toothbrushApiId = !cursor.isNull(cursor.getColumnIndex("toothbrushApiId")) ? cursor.getString(cursor.getColumnIndex("toothbrushApiId")) : null;
                        profile.avatarFile = new File(cursor.getString(cursor.getColumnIndex("avatarPath")));
                        profile.name = cursor.getString(cursor.getColumnIndex("name"));
                        profile.birthday = new Birthday(cursor.getString(cursor.getColumnIndex("birthday")).replace('-', '/'));
                        profile.gender = (byte) cursor.getShort(cursor.getColumnIndex("gender"));
                        profile.coins = cursor.getInt(cursor.getColumnIndex("coins"));
                        profile.morning = cursor.getInt(cursor.getColumnIndex("goalMorning")) > 0;
                        profile.noon = cursor.getInt(cursor.getColumnIndex("goalNoon")) > 0;
                        profile.evening = cursor.getInt(cursor.getColumnIndex("goalEvening")) > 0;
                        profile.night = cursor.getInt(cursor.getColumnIndex("goalNight")) > 0;

                        profile.cityId = cursor.getString(cursor.getColumnIndex("locationGoogleId"));
                        profile.cityName = cursor.getString(cursor.getColumnIndex("locationName"));

                        profile.hasAlreadyPlayed = cursor.getInt(cursor.getColumnIndex("hasAlreadyPlayed")) > 0;
                        profile.removed = cursor.getInt(cursor.getColumnIndex("removed")) > 0;
                        profile.isDeleted = cursor.getInt(cursor.getColumnIndex("isDeleted")) > 0;

                        profile.age = cursor.getInt(cursor.getColumnIndex("age"));
                        profile.hygiene = cursor.getFloat(cursor.getColumnIndex("hygiene"));
                        profile.hunger = cursor.getFloat(cursor.getColumnIndex("hunger"));
                        profile.sleeping = cursor.getFloat(cursor.getColumnIndex("sleeping"));
                        profile.sounds = cursor.getInt(cursor.getColumnIndex("sounds")) > 0;

                        //Buy fields
                        profile.cap1Buy = cursor.getInt(cursor.getColumnIndex("cap1Buy")) > 0;
                        profile.cap2Buy = cursor.getInt(cursor.getColumnIndex("cap2Buy")) > 0;
                        profile.cap3Buy = cursor.getInt(cursor.getColumnIndex("cap3Buy")) > 0;
                        profile.cap4Buy = cursor.getInt(cursor.getColumnIndex("cap4Buy")) > 0;

                        //Buy clothes fields
                        profile.tShirtBuy = cursor.getInt(cursor.getColumnIndex("tShirtBuy")) > 0;
                        profile.dressBuy = cursor.getInt(cursor.getColumnIndex("dressBuy")) > 0;
                        profile.bermudaBuy = cursor.getInt(cursor.getColumnIndex("bermudaBuy")) > 0;
                        profile.skirtBuy = cursor.getInt(cursor.getColumnIndex("skirtBuy")) > 0;

                        //Mini Games best scores
                        profile.miniGame1BestScore = cursor.getInt(cursor.getColumnIndex("miniGame1BestScore"));
                        profile.miniGame2BestScore = cursor.getInt(cursor.getColumnIndex("miniGame2BestScore"));
                        profile.miniGame3BestScore = cursor.getInt(cursor.getColumnIndex("miniGame3BestScore"));

                        if (!cursor.isNull(cursor.getColumnIndex("synchronizedAt"))) {
                            Calendar synchronizedAt = Calendar.getInstance();
                            synchronizedAt.setTimeInMillis(cursor.getLong(cursor.getColumnIndex("synchronizedAt")));
                            profile.syncronizedAt = synchronizedAt.getTime();
                        }

                        // Each row is handed downstream while the cursor is still open, so
                        // downstream work runs before the next row is read unless it switches
                        // threads.
                        emitter.onNext(profile);
                    }

                    emitter.onComplete();
                }
                catch (Exception ex) {
                    // Any failure while reading a row ends the stream with an error, and rows
                    // after it are not emitted.
                    emitter.onError(ex);
                }
            }
        });
    }

    /**
     * Reads the whole file into a buffer sized from file.length(). It returns null on an
     * IOException, for example when the avatar file no longer exists and opening it throws
     * FileNotFoundException.
     */
    private byte[] fileToByteArray(File file) {
        byte[] buffer = new byte[(int) file.length()];
        BufferedInputStream bufferedInputStream;

        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            bufferedInputStream.read(buffer, 0, buffer.length);
            bufferedInputStream.close();
        } catch (IOException ex) {
            return null;
        }
        return buffer;
    }

    /**
     * Waits for the current user so that the kid carries the owner's apiId, then copies the
     * profile fields one to one. The birthday becomes a Joda DateTime at 00:00 in the default time
     * zone. Joda takes months as 1 to 12, so Birthday.month must use that range.
     */
    private Observable<Kid> profileToKid(final Profile profile) {
        return mUserRepository.getUser().map(user -> new Kid()
                .id(profile.apiId)
                .name(profile.name)
                .birthday(new DateTime(
                        profile.birthday.year, profile.birthday.month, profile.birthday.day, 0, 0))
                .gender((int) profile.gender)
                .cityGoogleId(profile.cityId)
                .cityGoogleDescription(profile.cityName)
                .toothbrushId(profile.toothbrushApiId)
                .morningGoal(profile.morning)
                .noonGoal(profile.noon)
                .eveningGoal(profile.evening)
                .nightGoal(profile.night)
                .deleted(profile.isDeleted)
                .userId(user.apiId)
                .coins(profile.coins)
                .hasAlreadyPlayed(profile.hasAlreadyPlayed)
                .removed(profile.removed)
                .age(profile.age)
                .hygiene(profile.hygiene)
                .hunger(profile.hunger)
                .sleeping(profile.sleeping)
                .sounds(profile.sounds)
                .cap1Buy(profile.cap1Buy)
                .cap2Buy(profile.cap2Buy)
                .cap3Buy(profile.cap3Buy)
                .cap4Buy(profile.cap4Buy)
                .tshirtBuy(profile.tShirtBuy)
                .dressBuy(profile.dressBuy)
                .bermudaBuy(profile.bermudaBuy)
                .skirtBuy(profile.skirtBuy)
                .miniGame1BestScore(profile.miniGame1BestScore)
                .miniGame2BestScore(profile.miniGame2BestScore)
                .miniGame3BestScore(profile.miniGame3BestScore));
    }

    /**
     * When the profile has no toothbrushApiId, it creates a remote toothbrush for the register
     * number and owner. It then stores the returned id on the profile and writes the profile
     * locally through save. A profile that already has an id passes through untouched.
     */
    private Observable<Profile> saveToothbrushToApi(final Profile profile) {
        if (profile.toothbrushApiId == null) {
            return mUserRepository.getUser().flatMap(user -> {
                final Toothbrush toothbrush = new Toothbrush()
                        .registerNumber(profile.toothbrushRegisterNumber)
                        .userId(user.apiId);

                return mToothbrushService.create(toothbrush, "2.0.0")
                        .flatMap(createdToothbrush -> {
                            // The profile is changed in place, so the caller's object also carries
                            // the new toothbrush id.
                            profile.toothbrushApiId = createdToothbrush.getId();

                            // This overload writes locally only; the syncing overload would start
                            // another saveToApi upload.
                            return save(profile);
                        });
            });
        }
        else {
            return Observable.just(profile);
        }
    }

    /**
     * Uploads one profile and chooses among four cases. A deleted kid with an apiId is updated
     * remotely, and a deleted kid without one is skipped. A live kid without an apiId is created,
     * after its toothbrush if it has a register number. A live kid with an apiId is updated. Every
     * successful remote call stamps synchronizedAt through updateSyncDate.
     */
    private Observable<Profile> saveToApi(final Profile profile) {
        return profileToKid(profile)
                .doOnNext(kid -> {
                    // The avatar is read from disk on every upload. If the read fails, the picture
                    // is left unset and the kid is still sent.
                    byte[] buffer = fileToByteArray(profile.avatarFile);

                    if (buffer != null) {
                        // Base64.DEFAULT wraps the output with line breaks.
                        kid.picture(Base64.encodeToString(buffer, Base64.DEFAULT));
                    }
                })
                .flatMap(kid -> {
                    // A deleted profile that was never uploaded is not created remotely just to be
                    // marked deleted.
                    if (kid.getDeleted()) {
                        if (kid.getId() != null) {
                            return mService.update(kid.getId(), kid, "2.0.0")
                                    .flatMap(savedKid -> {
                                        profile.syncronizedAt = updateSyncDate(profile.id);

                                        return Observable.just(profile);
                                    });
                        }
                        else {
                            return Observable.just(profile);
                        }
                    }
                    else {
                        if (kid.getId() == null) {
                            // saveToothbrushToApi creates the toothbrush of a profile that has a
                            // register number but no toothbrush API id yet.
                            if (profile.toothbrushRegisterNumber != null) {
                                // The kid was built before the toothbrush existed, so its
                                // toothbrushId is replaced with the id from savedProfile before
                                // the create call.
                                return saveToothbrushToApi(profile).flatMap(savedProfile -> mService.create(kid.toothbrushId(savedProfile.toothbrushApiId), "2.0.0")
                                    .flatMap(savedKid -> {
                                        profile.apiId = savedKid.getId();
                                        profile.syncronizedAt = updateSyncDate(profile.id);

                                        // Saving the new apiId locally makes the next upload take
                                        // the update branch instead of creating a duplicate kid.
                                        return save(profile);
                                    }));
                            }
                            else {
                                return mService.create(kid, "2.0.0").flatMap(savedKid -> {
                                    profile.apiId = savedKid.getId();
                                    profile.syncronizedAt = updateSyncDate(profile.id);

                                    return save(profile);
                                });
                            }
                        }
                        else {
                            // The update result is not written back, so local fields stay as they
                            // were sent.
                            return mService.update(kid.getId(), kid, "2.0.0")
                                    .flatMap(savedKid -> {
                                        profile.syncronizedAt = updateSyncDate(profile.id);

                                        return Observable.just(profile);
                                    });
                        }
                    }
                })
                .doOnError(throwable -> Log.e("ERROR", throwable.getMessage()));
    }

    /**
     * Writes the current time, in epoch milliseconds, to the row's synchronizedAt. It returns the
     * same Date, so the caller's Profile matches the stored value.
     */
    public Date updateSyncDate(long profileId) {
        Date syncDate = Calendar.getInstance().getTime();

        ContentValues values = new ContentValues(2);
        values.put("id", profileId);
        values.put("synchronizedAt", syncDate.getTime());

        mDatabase.getWritableDatabase().update("Profiles", values, "id = ? ", new String[]{String.valueOf(profileId)});

        return syncDate;
    }
}
