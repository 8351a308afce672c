/*
 * Data source for user accounts: password reset, reading the current user as an Observable or
 * directly through getUserRaw, adding a user, and registering or logging in by email, password,
 * Facebook uid or secret code.
 */
package com.nornetec.domain.user;

import io.reactivex.Observable;

public interface UserRepository {
    Observable<Object> resetPassword(String email);
    Observable<User> getUser();
    User getUserRaw();
    Observable<User> add(User user);
    Observable<User> register(String email, String password);
    Observable<User> register(Long facebookUid, String email, String secretCode);
    Observable<User> login(String email, long facebookUid);
    Observable<User> login(String email, String password);
}
