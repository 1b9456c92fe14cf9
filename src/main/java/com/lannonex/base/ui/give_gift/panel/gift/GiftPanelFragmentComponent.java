package com.lannonex.base.ui.give_gift.panel.gift;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ek.c_2;

@InstallIn(c_2.class)
@OriginatingElement(
    topLevelClass = GiftPanelFragment.class
)
@GeneratedEntryPoint
public interface GiftPanelFragmentComponent {
  /**
   * Fills GiftPanelFragment's injected members. injectIfNeeded calls it at most once per instance.
   */
  void injectGiftPanelFragment(GiftPanelFragment giftPanelFragment);
}
