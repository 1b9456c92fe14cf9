/*
 * Fragment-component entry point through which HiltGiftPanelFragment injects a GiftPanelFragment,
 * casting its component to this type on the first attach.
 */
package com.lannonex.base.ui.give_gift.panel.gift;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GiftPanelFragment.class
)
@GeneratedEntryPoint
public interface GiftPanelFragmentComponent {
  void injectGiftPanelFragment(GiftPanelFragment giftPanelFragment);
}
