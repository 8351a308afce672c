package com.nornetec.presentation.user;

import com.nornetec.domain.user.User;
import com.nornetec.presentation.internal.di.PerActivity;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link User} (in the domain layer) to {@link UserModel} in the
 * presentation layer.
 */
@PerActivity
public class UserModelDataMapper {

    @Inject
    public UserModelDataMapper() {}

    /**
     * Transforms a {@link User} into a {@link UserModel}.
     */
    public UserModel transform(User user) {
        if (user == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        return new UserModel();
    }
}
