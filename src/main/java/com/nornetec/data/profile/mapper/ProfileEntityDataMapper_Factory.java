/*
 * Dagger factory for ProfileEntityDataMapper, which has no dependencies, so one static factory
 * instance serves all requests while get builds a new mapper each time.
 */
package com.nornetec.data.profile.mapper;

import dagger.internal.Factory;

public final class ProfileEntityDataMapper_Factory implements Factory<ProfileEntityDataMapper> {
  private static final ProfileEntityDataMapper_Factory INSTANCE =
      new ProfileEntityDataMapper_Factory();

  @Override
  public ProfileEntityDataMapper get() {
    return new ProfileEntityDataMapper();
  }

  /**
   * Always returns the same static factory.
   */
  public static Factory<ProfileEntityDataMapper> create() {
    return INSTANCE;
  }
}
