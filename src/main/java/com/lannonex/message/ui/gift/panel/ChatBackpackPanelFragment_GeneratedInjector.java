/*
 * Entry point installed in the fragment component; the backpack panel base casts the component to
 * it to inject a ChatBackpackPanelFragment.
 */
package com.lannonex.message.ui.gift.panel;

@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ChatBackpackPanelFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ChatBackpackPanelFragment_GeneratedInjector {
  void injectChatBackpackPanelFragment(
      ChatBackpackPanelFragment chatBackpackPanelFragment);
}
