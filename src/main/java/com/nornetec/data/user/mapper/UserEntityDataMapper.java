/*
 * Converts a stored user entity into the domain User by copying its id, email, token, API id and
 * Facebook uid; a null entity gives null.
 */
package com.nornetec.data.user.mapper;

import com.nornetec.data.user.UserEntity;
import com.nornetec.domain.user.User;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserEntityDataMapper {
  @Inject
  public UserEntityDataMapper() {
  }

  public User transform(UserEntity userEntity) {
    return userEntity != null
        ? new User(userEntity.id, userEntity.email, userEntity.authenticationToken, userEntity.apiId, userEntity.facebookUid)
        : null;
  }
}
