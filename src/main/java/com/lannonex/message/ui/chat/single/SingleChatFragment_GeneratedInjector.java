/*
 * Entry point installed in the fragment component. Hilt_SingleChatFragment casts its component to
 * this interface and calls inject to fill the fragment's fields.
 */
package com.lannonex.message.ui.chat.single;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SingleChatFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SingleChatFragment_GeneratedInjector {
  void inject(SingleChatFragment singleChatFragment);
}
