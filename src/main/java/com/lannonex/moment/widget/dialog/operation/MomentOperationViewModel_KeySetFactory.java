/*
 * Supplies the key-set string for MomentOperationViewModel through Dagger's Factory interface. It
 * delegates to MomentOperationViewModel_KeySetModule.provide and reuses one stateless shared
 * instance.
 */
package com.lannonex.moment.widget.dialog.operation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class MomentOperationViewModel_KeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static MomentOperationViewModel_KeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // Throws if provide returns null, since a Provides method may not supply null for this
    // binding.
    return Preconditions.checkNotNullFromProvides(MomentOperationViewModel_HiltModule.MomentOperationViewModel_KeySetModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when create is first called, and class initialization makes
   * that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final MomentOperationViewModel_KeySetFactory INSTANCE = new MomentOperationViewModel_KeySetFactory();

    private InstanceHolder() {
    }
  }
}
