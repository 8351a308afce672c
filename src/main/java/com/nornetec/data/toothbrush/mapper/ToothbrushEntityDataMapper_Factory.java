/*
 * Dagger factory for the mapper. The mapper needs no dependencies, so one shared factory instance
 * serves every caller, and each get call builds a new mapper.
 */
package com.nornetec.data.toothbrush.mapper;

import dagger.internal.Factory;

public final class ToothbrushEntityDataMapper_Factory
    implements Factory<ToothbrushEntityDataMapper> {
  private static final ToothbrushEntityDataMapper_Factory INSTANCE = new ToothbrushEntityDataMapper_Factory();

  @Override
  public ToothbrushEntityDataMapper get() {
    return new ToothbrushEntityDataMapper();
  }

  public static Factory<ToothbrushEntityDataMapper> create() {
    return INSTANCE;
  }
}
