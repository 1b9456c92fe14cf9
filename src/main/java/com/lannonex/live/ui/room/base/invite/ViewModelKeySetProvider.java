/*
 * Supplies the InviteMicDialogViewModel key string as a Dagger Factory for Hilt's ViewModel key
 * set.
 */
package com.lannonex.live.ui.room.base.invite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static ViewModelKeySetProvider create() {
    // Holder idiom: the single instance is built when InstanceHolder is first loaded, on the first
    // create call.
    return InstanceHolder.INSTANCE;
  }

  public static String provideViewModelKey() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(InviteMicDialogViewModelModule.InviteMicDialogKeyModule.providesViewModelKey());
  }

  public static final class InstanceHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

    private InstanceHolder() {
    }
  }
}
