/*
 * Dagger factory that builds UserInfoExpiringCache with its no-argument constructor; each get call
 * constructs a new cache.
 */
package com.lannonex.base.data.model.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInfoExpiringCache_Factory implements Factory<UserInfoExpiringCache> {
  @Override
  public UserInfoExpiringCache get() {
    return newInstance();
  }

  public static UserInfoExpiringCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoExpiringCache newInstance() {
    return new UserInfoExpiringCache();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on first access to this class, so create always hands
   * out the same stateless factory.
   */
  public static final class InstanceHolder {
    public static final UserInfoExpiringCache_Factory INSTANCE = new UserInfoExpiringCache_Factory();

    private InstanceHolder() {
    }
  }
}
