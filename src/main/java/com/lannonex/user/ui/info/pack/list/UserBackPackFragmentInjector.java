/*
 * Entry point in the fragment component; the fragment base casts its component to this type and
 * calls its one method to fill UserBackPackFragment's fields.
 */
package com.lannonex.user.ui.info.pack.list;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = UserBackPackFragment.class
)
public interface UserBackPackFragmentInjector {
  void injectUserBackPackFragment(UserBackPackFragment userBackPackFragment);
}
