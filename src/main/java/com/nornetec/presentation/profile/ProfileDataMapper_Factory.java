/*
 * Dagger factory for ProfileDataMapper. create() always returns one shared factory, and each get()
 * builds a new mapper.
 */
package com.nornetec.presentation.profile;

import dagger.internal.Factory;

public final class ProfileDataMapper_Factory implements Factory<ProfileDataMapper> {
    private static final ProfileDataMapper_Factory INSTANCE = new ProfileDataMapper_Factory();

    @Override
    public ProfileDataMapper get() {
        return new ProfileDataMapper();
    }

    public static Factory<ProfileDataMapper> create() {
        return INSTANCE;
    }
}
