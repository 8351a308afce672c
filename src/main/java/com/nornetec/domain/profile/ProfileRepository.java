/*
 * Declares the profile storage operations as RxJava Observables: add, save with or without a sync
 * flag, delete, toothbrush link and unlink, listing and synchronization, plus a synchronous lookup
 * of a profile's server id.
 */
package com.nornetec.domain.profile;

import io.reactivex.Observable;

import java.util.List;

public interface ProfileRepository {

    Observable<Profile> add(Profile profile);

    Observable<Profile> save(Profile profile, boolean sync);

    Observable<Profile> save(Profile profile);

    Observable<Profile> delete(long id);

    Observable<Void> link(long profileId, String toothbrushRegisterNumber);

    Observable<Void> unlink(String registerNumber);

    Observable<List<Profile>> list();

    Observable<Profile> synchronize();

    String getApiId(long profileId);
}
