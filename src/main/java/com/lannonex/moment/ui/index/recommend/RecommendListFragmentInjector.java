/*
 * Fragment-component entry point for the recommend list. MomentRecommendFragmentBase casts its
 * component to this type and calls inject to fill the fragment's fields.
 */
package com.lannonex.moment.ui.index.recommend;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for {@link MomentRecommendListFragment}.
 */
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = MomentRecommendListFragment.class)
public interface RecommendListFragmentInjector {
  void inject(MomentRecommendListFragment fragment);
}
