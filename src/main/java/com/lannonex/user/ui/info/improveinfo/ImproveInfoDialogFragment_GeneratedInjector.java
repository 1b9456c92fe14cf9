package com.lannonex.user.ui.info.improveinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The object p0 returns must implement this, or the cast in injectIfNecessary fails.
 */
@OriginatingElement(
    topLevelClass = ImproveInfoDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(ek.c_2.class)
public interface ImproveInfoDialogFragment_GeneratedInjector {
  void injectImproveInfoDialogFragment(ImproveInfoDialogFragment fragment);
}
