/*
 * Pulls a user's kids and their brushing records from the server into the local repositories. Each
 * kid becomes a Profile, gets its toothbrush register number from a blocking lookup, and is
 * stored. The brushes listed for each stored profile are then stored too. The four injected
 * collaborators must be set before sync is called.
 */
package com.nornetec.domain;

import android.util.Log;

import com.nornetec.ApiClient;
import com.nornetec.api.KidApi;
import com.nornetec.api.KidBrushTeethApi;
import com.nornetec.api.ToothbrushApi;
import com.nornetec.api.model.Toothbrush;
import com.nornetec.domain.brush.BrushRepository;
import com.nornetec.domain.profile.Profile;
import com.nornetec.domain.profile.ProfileRepository;
import com.nornetec.domain.user.User;
import com.nornetec.domain.user.UserRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Synchronizes local database with remote server data.
 */
public class RemoteSynchronizer {
    private static final String TAG = "RemoteSynchronizer";

    @Inject
    protected ApiClient mApiClient;

    @Inject
    protected ProfileRepository mProfileRepository;

    @Inject
    protected BrushRepository mBrushRepository;

    @Inject
    protected UserRepository mUserRepository;

    @Inject
    public RemoteSynchronizer() {

    }

    /**
     * Returns an Observable whose work starts only on subscription, and each subscription runs the
     * whole chain again. On success it emits one User, read from UserRepository after every kid
     * and brush has been stored, and then completes. Any failure in the chain reaches the
     * subscriber as onError.
     */
    public Observable<User> sync(final User user) {
        Log.d(TAG, "sync");
        // The filter puts %20 in place of spaces, so a user apiId of 42 gives
        // (UserId%20eq%20'42'). The work runs on a new thread, and results are observed on the
        // Android main thread.
        return Observable.create(emitter ->

                mApiClient
                        .createService(KidApi.class)
                        .list("(UserId%20eq%20'" + user.apiId + "')", "2.0.0")

                        // Map the fetched kids to profiles
                        .flatMapIterable(kids -> kids)
                        .map(Profile::new)

                        // Fill the toothbrush register number of each profile
                        .map(profile -> {
                            // execute() blocks, which works here because the chain runs on a
                            // background thread. A failed or empty response clears
                            // toothbrushApiId, so the profile is stored without a toothbrush link.
                            // An IOException from execute() ends the chain with onError.
                            if (profile.toothbrushApiId != null) {
                                Response<Toothbrush> response = mApiClient
                                        .createService(ToothbrushApi.class)
                                        .get(profile.toothbrushApiId, "2.0.0")
                                        .execute();

                                if (response.isSuccessful() && response.body() != null) {
                                    profile.toothbrushRegisterNumber = response.body().getRegisterNumber();
                                } else profile.toothbrushApiId = null;
                            }
                            return profile;
                        })

                        // Add profiles to the local database
                        .flatMap(mProfileRepository::add)

                        // Fetch brushes for each profile
                        .flatMap(profile -> mApiClient
                                .createService(KidBrushTeethApi.class)
                                .list("(KidId%20eq%20'" + profile.apiId + "')",
                                        "2.0.0"))
                        .flatMapIterable(kidBrushTeeths -> kidBrushTeeths)

                        // Add brushes to the local database
                        .flatMap(mBrushRepository::add)


                        // Return user
                        .flatMap(brush -> mUserRepository.getUser())
                        .doOnComplete(() -> emitter.onNext(mUserRepository.getUserRaw()))

                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(stored -> { }, emitter::onError, emitter::onComplete)
        );
    }

}
