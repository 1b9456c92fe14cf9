/*
 * Fragment-component entry point that injects a BackpackPanelFragment; HiltBackpackPanelFragment
 * casts its component to this type and calls it on the first attach.
 */
package com.lannonex.base.ui.give_gift.panel.backpack;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BackpackPanelFragment.class
)
@GeneratedEntryPoint
public interface BackpackPanelFragmentComponent {
  void injectBackpackPanelFragment(BackpackPanelFragment backpackPanelFragment);
}
