package com.lannonex.fenbevo.ui.search.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component. Hilt_SearchResultFragment casts its component to this
 * type to inject SearchResultFragment's members.
 */
@OriginatingElement(
    topLevelClass = SearchResultFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SearchResultFragment_GeneratedInjector {
  /**
   * Injects the members of {@link SearchResultFragment}.
   *
   * @param fragment The {@link SearchResultFragment} with members to be injected.
   */
  void injectSearchResultFragment(SearchResultFragment fragment);
}
