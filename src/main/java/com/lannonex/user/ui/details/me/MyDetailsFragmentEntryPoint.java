/*
 * Declares the hook that the fragment component exposes so that MyDetailsFragment can receive its
 * injected members.
 */
package com.lannonex.user.ui.details.me;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = MyDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyDetailsFragmentEntryPoint {
  /**
   * Invoked only by Hilt_MyDetailsFragment.injectMembers(), after generatedComponent() has been
   * cast to this interface.
   */
  void injectFragment(MyDetailsFragment myDetailsFragment);
}
