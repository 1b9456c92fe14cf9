package com.lannonex.fenbevo.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component. Hilt_SearchFragment casts its component to this type to
 * inject SearchFragment's members.
 */
@OriginatingElement(
    topLevelClass = SearchFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SearchFragment_GeneratedInjector {
  /**
   * Injects the members of {@link SearchFragment}.
   *
   * @param fragment The {@link SearchFragment} with members to be injected.
   */
  void injectSearchFragment(SearchFragment fragment);
}
