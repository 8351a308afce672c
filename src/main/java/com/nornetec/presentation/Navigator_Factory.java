package com.nornetec.presentation;

import dagger.internal.Factory;

/**
 * Navigator is unscoped, so every get() returns a new instance.
 */
public final class Navigator_Factory implements Factory<Navigator> {
  private static final Navigator_Factory INSTANCE = new Navigator_Factory();

  @Override
  public Navigator get() {
    return new Navigator();
  }

  public static Factory<Navigator> create() {
    return INSTANCE;
  }
}
