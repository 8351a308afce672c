package com.nornetec.presentation.user;

import dagger.internal.Factory;

/**
 * Returns a new UserModelDataMapper on every get(); the components memoize it with DoubleCheck.
 */
public final class UserModelDataMapper_Factory implements Factory<UserModelDataMapper> {
  private static final UserModelDataMapper_Factory INSTANCE = new UserModelDataMapper_Factory();

  @Override
  public UserModelDataMapper get() {
    return new UserModelDataMapper();
  }

  public static Factory<UserModelDataMapper> create() {
    return INSTANCE;
  }
}
