/*
 * Supplies presenters to dependency injection. create returns one shared factory, and each get
 * call builds a new UserTermsPresenter with no arguments.
 */
package com.nornetec.presentation.user.terms;

import dagger.internal.Factory;

public final class UserTermsPresenter_Factory implements Factory<UserTermsPresenter> {
    private static final UserTermsPresenter_Factory INSTANCE = new UserTermsPresenter_Factory();

    @Override
    public UserTermsPresenter get() {
        return new UserTermsPresenter();
    }

    public static Factory<UserTermsPresenter> create() {
        return INSTANCE;
    }
}
