package com.lannonex.moment.ui.list;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for {@link MomentListFragment}.
 */
@GeneratedEntryPoint
@InstallIn(ek.c_2.class)
@OriginatingElement(topLevelClass = MomentListFragment.class)
public interface MomentListFragmentInjector {
  /**
   * Called from MomentListFragmentBase.inject() at most once per fragment instance, guarded by
   * injected.
   */
  void inject(MomentListFragment fragment);
}
