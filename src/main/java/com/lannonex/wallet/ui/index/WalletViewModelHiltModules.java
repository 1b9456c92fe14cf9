/*
 * Registers WalletViewModel in two parts. The binds module, in the ViewModel component, puts the
 * instance into a map under the class's full name. The key module, in the singleton component,
 * adds that same name to a key set. Both are literal strings, so they must stay equal to each
 * other and to the class's qualified name.
 */
package com.lannonex.wallet.ui.index;

import androidx.lifecycle.ViewModel;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = WalletViewModel.class
)
public final class WalletViewModelHiltModules {
  private WalletViewModelHiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class WalletViewModelBindsModule {
    private WalletViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.wallet.ui.index.WalletViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindWalletViewModel(WalletViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class WalletViewModelKeyModule {
    private WalletViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.lannonex.wallet.ui.index.WalletViewModel";
    }
  }
}
