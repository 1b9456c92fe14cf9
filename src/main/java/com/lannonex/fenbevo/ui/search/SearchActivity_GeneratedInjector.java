package com.lannonex.fenbevo.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component. Hilt_SearchActivity casts its component to this type to
 * inject SearchActivity's members.
 */
@OriginatingElement(
    topLevelClass = SearchActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SearchActivity_GeneratedInjector {
  /**
   * Injects the members of {@link SearchActivity}.
   *
   * @param activity The {@link SearchActivity} with members to be injected.
   */
  void injectSearchActivity(SearchActivity activity);
}
