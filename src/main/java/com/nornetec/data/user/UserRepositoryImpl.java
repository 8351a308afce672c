/*
 * Keeps the signed-in user in a local SQLite table and calls the remote account, login and
 * password services. Each public register and login overload builds a request and passes it to the
 * private register(Login) or login(LoginRequest). Those methods call the API on a new thread and
 * deliver results on the Android main thread. They store the returned user through add and turn
 * HTTP status codes into domain exceptions. add replaces the single stored row, and getUserRaw
 * reads it back and also sets the global LoggedUser id.
 */
package com.nornetec.data.user;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import com.nornetec.ApiClient;
import com.nornetec.api.AccountApi;
import com.nornetec.api.LoginApi;
import com.nornetec.api.PasswordApi;
import com.nornetec.api.UserAlreadyExistsException;
import com.nornetec.api.model.Login;
import com.nornetec.api.model.LoginRequest;
import com.nornetec.api.model.ResetPasswordRequest;
import com.nornetec.data.DatabaseHelper;
import com.nornetec.domain.InvalidCredentialsException;
import com.nornetec.domain.InvalidRequestException;
import com.nornetec.domain.ServerException;
import com.nornetec.domain.UserNotFoundException;
import com.nornetec.domain.user.LoggedUser;
import com.nornetec.domain.user.User;
import com.nornetec.domain.user.UserRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.HttpException;
import retrofit2.Response;

@Singleton
public class UserRepositoryImpl implements UserRepository {


    @VisibleForTesting public DatabaseHelper mDatabase;
	private ApiClient mApiClient;


    @Inject
	public UserRepositoryImpl(DatabaseHelper database, ApiClient apiClient) {
		mDatabase = database;
		mApiClient = apiClient;
	}

	/**
	 * The write happens when add is called, not on subscription. The returned Observable only
	 * emits the same user, whose id has been set to the new row id.
	 */
	@Override
	public Observable<User> add(User user)
    {
        ContentValues values = new ContentValues(3);

        values.put(UserTable.COLUMN_API_ID, user.apiId);
        values.put(UserTable.COLUMN_EMAIL, user.email);
        values.put(UserTable.COLUMN_AUTHENTICATION_TOKEN, user.authenticationToken);

        // Clearing the table first keeps at most one stored user, which getUserRaw relies on by
        // reading only the first row. If the insert then throws, the table is left empty.
        mDatabase.getWritableDatabase().execSQL("DELETE FROM " + UserTable.TABLE_NAME);
        // Because id is declared INTEGER PRIMARY KEY, the rowid returned here is also that
        // column's value.
        user.id = mDatabase.getWritableDatabase().insertOrThrow(UserTable.TABLE_NAME, null, values);

        return Observable.just(user);
	}

	@Override
    public Observable<User> register(String email, String password){
        Login login = new Login()
        .username(email)
        .password(password);

        return register(login);
	}

    @Override
    public Observable<User> register(Long facebookUid, String email, String secretCode) {
        Login login = new Login()
        .username(email)
        .secretCode(secretCode)
        .facebookUid(facebookUid);

        return register(login);
    }

    @Override
    public Observable<User> login(String email, String password){
        LoginRequest loginRequest = new LoginRequest()
        .username(email)
        .deviceId("Abc")
        .password(password);

        return  login(loginRequest);
    }

    @Override
    public Observable<User> login(String email, long facebookUid){
        LoginRequest loginRequest = new LoginRequest()
        .username(email)
        .deviceId("Abc")
        .facebookUid(facebookUid);

        return  login(loginRequest);
    }

    /**
     * Emits the stored user, or completes with no item when the table is empty.
     */
    @Override
	public Observable<User> getUser()
    {
        User user = getUserRaw();
        if(user != null) {
            return Observable.just(user);
        } else {
            return Observable.empty();
        }
	}

    @Override
    public User getUserRaw()
    {
        String getUserQuery = "SELECT " + TextUtils.join(",", UserTable.ALL_COLUMNS) + " FROM " + UserTable.TABLE_NAME;
        try (Cursor cursor = mDatabase.getReadableDatabase().rawQuery(getUserQuery, null)) {
            // Only the first row is read. Before the User is built, the global LoggedUser id is
            // set to that row's apiId.
            while (cursor.moveToNext()) {
                LoggedUser.setId(cursor.getString(cursor.getColumnIndex(UserTable.COLUMN_API_ID)));
                return new User(
                        cursor.getInt(cursor.getColumnIndex(UserTable.COLUMN_ID)),
                        cursor.getString(cursor.getColumnIndex(UserTable.COLUMN_EMAIL)),
                        cursor.getString(cursor.getColumnIndex(UserTable.COLUMN_AUTHENTICATION_TOKEN)),
                        cursor.getString(cursor.getColumnIndex(UserTable.COLUMN_API_ID)),
                        cursor.getLong(cursor.getColumnIndex(UserTable.COLUMN_FACEBOOK_UID)));
            }
        }
        // Reached only when the query returns no rows.
        return null;
    }

	public boolean exists()
    {
        // True when at least one row exists. Selecting a constant avoids reading any column.
        try (Cursor cursor = mDatabase.getReadableDatabase().rawQuery("SELECT 1 FROM " + UserTable.TABLE_NAME, null))
        {
            return cursor.moveToNext();
        }
    }


    @Override
    public Observable<Object> resetPassword(String email){

        PasswordApi passwordApi = mApiClient.createService(PasswordApi.class);

        ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest().email(email);

        // The response status and body are dropped, and each emitted response becomes a plain
        // Object. Callers can only watch for emission, completion or error.
        return passwordApi.forgot(resetPasswordRequest, "2.0.0").
        subscribeOn(Schedulers.newThread()).
        observeOn(AndroidSchedulers.mainThread()).
        map(new Function<Response<Void>, Object>() {
            @Override
            public Object apply(Response<Void> response) throws Exception {
                return new Object();
            }
        });
    }

    private Observable<User> register(Login login){
        AccountApi accountApi = mApiClient.createService(AccountApi.class);

        // The language tag comes from the default locale with underscores turned into dashes and
        // lower-cased; for example, en_US becomes "en-us".
        login
        .deviceId("Abc")
        .language(Locale.getDefault().toString().replace('_', '-').toLowerCase());

        // Because observeOn comes before map, the map step and the database write inside add run
        // on the main thread.
        return accountApi.accountCreate(login, "2.0.0")

        .subscribeOn(
            Schedulers.newThread()
        )

        .observeOn(
            AndroidSchedulers.mainThread()
        )

        .map(
            registrationResult -> {
				User user = new User(login.getUsername(), registrationResult.getAuthenticationToken(), registrationResult.getId(), login.getFacebookUid());
				// add writes eagerly and sets the user's id in place, so its returned Observable
				// can be ignored here.
				add(user);
				return user;
			}

        )

        .onErrorResumeNext(
            throwable -> {
            // Only 400, 409 and 500 become domain exceptions. Any other HTTP code, and any
            // non-HTTP error, passes through unchanged.
            if(throwable instanceof HttpException) {
                switch (((HttpException) throwable).code()) {
                    case 400:
                    return Observable.error(new InvalidRequestException());
                    case 409:
                    return Observable.error(new UserAlreadyExistsException());
                    case 500:
                    return Observable.error(new ServerException());
                }
            }
            return Observable.error(throwable);
        }
        );
    }

    private Observable<User> login(LoginRequest loginRequest)
    {
        LoginApi loginApi =  mApiClient.createService(LoginApi.class);

        return loginApi.
        login(loginRequest, "2.0.0")
        .
        subscribeOn(
            Schedulers.newThread()
        )
        .
        observeOn(
            AndroidSchedulers.mainThread()
        )
        .flatMap(
            response -> {
                // The stored user gets a null Facebook uid even for a Facebook login, unlike the
                // register path.
                User user = new User(loginRequest.getUsername(), response.getAuthenticationToken(), response.getId(), null);
                LoggedUser.setId(response.getId());
                // flatMap makes add's Observable the result, so the emitted user carries its new
                // row id.
                return add(user);
            }
        )
        .onErrorResumeNext(
            throwable -> {
                // A 401 becomes invalid credentials. A 404 becomes user-not-found, which includes
                // the Facebook uid when the request had one. Codes not listed, and non-HTTP
                // errors, pass through unchanged.
                if(throwable instanceof HttpException) {
                    switch (((HttpException) throwable).code()) {
                        case 400:
                            return Observable.error(new InvalidRequestException());
                        case 401:
                            return Observable.error(new InvalidCredentialsException());
                        case 404: {
                            if(loginRequest.getFacebookUid() != null) {
                                return Observable.error(new UserNotFoundException(loginRequest.getUsername(), loginRequest.getFacebookUid()));
                            } else {
                                return Observable.error(new UserNotFoundException(loginRequest.getUsername()));
                            }
                        }
                        case 500:
                            return Observable.error(new ServerException());
                    }
                }
                return Observable.error(throwable);
            }

        );
    }

}
