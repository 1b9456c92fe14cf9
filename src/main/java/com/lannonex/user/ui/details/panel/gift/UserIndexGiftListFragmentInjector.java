/*
 * Entry point, installed in the fragment component, through which GiftDetailsHiltFragment injects
 * a UserIndexGiftListFragment's members after casting its component to this type.
 */
package com.lannonex.user.ui.details.panel.gift;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = UserIndexGiftListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface UserIndexGiftListFragmentInjector {
  void injectUserIndexGiftListFragment(UserIndexGiftListFragment userIndexGiftListFragment);
}
