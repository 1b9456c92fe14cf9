/*
 * Builds an AppGooglePayService from an Activity, a WalletRepository and a ViewModelEngine. Each
 * one is fetched from its provider inside get() and handed on, in that order, to newInstance and
 * then the constructor. No scope is declared and nothing is cached, so each get() yields a new
 * service bound to whichever Activity the provider returns at that moment.
 */
package com.lannonex.wallet.support;

import android.app.Activity;

import com.lannonex.core.vm.viewmodel.ViewModelEngine;
import com.lannonex.wallet.data.WalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppGooglePayService_Factory implements Factory<AppGooglePayService> {
  public final Provider<Activity> activityProvider;

  public final Provider<WalletRepository> walletRepositoryProvider;

  public final Provider<ViewModelEngine> viewModelGearProvider;

  public AppGooglePayService_Factory(Provider<Activity> activityProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<ViewModelEngine> viewModelGearProvider) {
    this.activityProvider = activityProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.viewModelGearProvider = viewModelGearProvider;
  }

  @Override
  public AppGooglePayService get() {
    // The providers are queried in constructor-argument order, and newInstance's parameters must
    // keep matching AppGooglePayService's constructor.
    return newInstance(activityProvider.get(), walletRepositoryProvider.get(), viewModelGearProvider.get());
  }

  public static AppGooglePayService_Factory create(Provider<Activity> activityProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<ViewModelEngine> viewModelGearProvider) {
    return new AppGooglePayService_Factory(activityProvider, walletRepositoryProvider, viewModelGearProvider);
  }

  public static AppGooglePayService newInstance(Activity activity,
      WalletRepository walletRepository, ViewModelEngine viewModelGear) {
    return new AppGooglePayService(activity, walletRepository, viewModelGear);
  }
}
