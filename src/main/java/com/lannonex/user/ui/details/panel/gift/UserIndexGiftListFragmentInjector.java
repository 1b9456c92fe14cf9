package com.lannonex.user.ui.details.panel.gift;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ek.c_2;

/**
 * Entry point the fragment's component is cast to; injects a UserIndexGiftListFragment.
 */
@OriginatingElement(
    topLevelClass = UserIndexGiftListFragment.class
)
@InstallIn(c_2.class)
@GeneratedEntryPoint
public interface UserIndexGiftListFragmentInjector {
  void injectUserIndexGiftListFragment(UserIndexGiftListFragment userIndexGiftListFragment);
}
