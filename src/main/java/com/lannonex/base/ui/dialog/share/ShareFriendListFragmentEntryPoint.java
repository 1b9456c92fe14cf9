package com.lannonex.base.ui.dialog.share;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ek.c_2.class)
@OriginatingElement(
    topLevelClass = ShareFriendListFragment.class
)
@GeneratedEntryPoint
public interface ShareFriendListFragmentEntryPoint {
/**
 * Called once per fragment from injectIfNeeded to fill its members.
 */
void inject(ShareFriendListFragment shareFriendListFragment);
}
