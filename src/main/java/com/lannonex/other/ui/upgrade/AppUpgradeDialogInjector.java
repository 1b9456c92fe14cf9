/*
 * Entry point installed in the fragment component; Hilt_AppUpgradeDialog.inject casts the
 * component to this interface and calls inject to fill AppUpgradeDialog's injected fields.
 */
package com.lannonex.other.ui.upgrade;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = AppUpgradeDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppUpgradeDialogInjector {
  void inject(AppUpgradeDialog appUpgradeDialog);
}
