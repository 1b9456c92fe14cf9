/*
 * Declares the one method Hilt installs in the fragment component; Hilt_UserMomentListFragment
 * casts its component to this type and calls injectFragment on itself.
 */
package com.lannonex.moment.ui.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = UserMomentListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface UserMomentListFragment_GeneratedInjector {
    void injectFragment(UserMomentListFragment fragment);
}
