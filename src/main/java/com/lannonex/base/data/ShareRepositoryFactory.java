/*
 * Dagger Factory for ShareRepository: get asks shareApiProvider for a ShareApi on every call and
 * hands it to newInstance, so each call builds a new repository, while create and newInstance let
 * callers build the factory or a repository without the constructor.
 */
package com.lannonex.base.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareRepositoryFactory implements Factory<ShareRepository> {
  public final Provider<ShareApi> shareApiProvider;

  public ShareRepositoryFactory(Provider<ShareApi> shareApiProvider) {
    this.shareApiProvider = shareApiProvider;
  }

  @Override
  public ShareRepository get() {
    return newInstance(shareApiProvider.get());
  }

  public static ShareRepositoryFactory create(Provider<ShareApi> shareApiProvider) {
    return new ShareRepositoryFactory(shareApiProvider);
  }

  public static ShareRepository newInstance(ShareApi shareApi) {
    return new ShareRepository(shareApi);
  }
}
