/*
 * Entry point installed in the fragment component; the gift panel base casts the component to it
 * to inject a ChatGiftPanelFragment.
 */
package com.lannonex.message.ui.gift.panel;

@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ChatGiftPanelFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ChatGiftPanelFragment_GeneratedInjector {
  void injectChatGiftPanelFragment(
      ChatGiftPanelFragment chatGiftPanelFragment);
}
