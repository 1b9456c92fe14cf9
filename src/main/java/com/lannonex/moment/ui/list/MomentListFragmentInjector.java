/*
 * Fragment-component entry point. MomentListFragmentBase.inject casts the object from
 * generatedComponent() to this interface and calls inject once per instance.
 */
package com.lannonex.moment.ui.list;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for {@link MomentListFragment}.
 */
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = MomentListFragment.class)
public interface MomentListFragmentInjector {
  void inject(MomentListFragment fragment);
}
