/*
 * Entry point installed in the fragment component; the dialog's base class casts its component to
 * it and calls it to inject a ChatGiveGiftDialogFragment.
 */
package com.lannonex.message.ui.gift;

@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ChatGiveGiftDialogFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ChatGiveGiftDialogFragment_GeneratedInjector {
  void injectChatGiveGiftDialogFragment(ChatGiveGiftDialogFragment chatGiveGiftDialogFragment);
}
