/*
 * Fills CoinsFragment's otherApiProvider field with a WebDialogFactory. injectMembers asks the
 * held provider on each call, while the static injectOtherApi writes a value it is given, so the
 * field must be reachable from this package.
 */
package com.lannonex.wallet.ui.index;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.facade.WebDialogFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CoinsFragment_MembersInjector implements MembersInjector<CoinsFragment> {
  public final Provider<WebDialogFactory> otherApiProvider;

  public CoinsFragment_MembersInjector(Provider<WebDialogFactory> otherApiProvider) {
    this.otherApiProvider = otherApiProvider;
  }

  public static MembersInjector<CoinsFragment> create(Provider<WebDialogFactory> otherApiProvider) {
    return new CoinsFragment_MembersInjector(otherApiProvider);
  }

  @Override
  public void injectMembers(CoinsFragment instance) {
    injectOtherApi(instance, otherApiProvider.get());
  }

  @InjectedFieldSignature("com.lannonex.wallet.ui.index.CoinsFragment.otherApiProvider")
  public static void injectOtherApi(CoinsFragment instance, WebDialogFactory otherApiProvider) {
    // This is a plain field write, so a second injection replaces the earlier value.
    instance.otherApiProvider = otherApiProvider;
  }
}
