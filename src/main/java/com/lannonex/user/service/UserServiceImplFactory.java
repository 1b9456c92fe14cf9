/*
 * Supplies UserServiceImpl, which takes no dependencies, so one shared factory is enough. create()
 * returns the InstanceHolder singleton, and get() calls the no-argument constructor through
 * newInstance.
 */
package com.lannonex.user.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserServiceImplFactory implements Factory<UserServiceImpl> {
  @Override
  public UserServiceImpl get() {
    return newInstance();
  }

  public static UserServiceImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserServiceImpl newInstance() {
    return new UserServiceImpl();
  }

  /**
   * The nested holder class defers creating the shared factory until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final UserServiceImplFactory INSTANCE = new UserServiceImplFactory();

    private InstanceHolder() {
    }
  }
}
