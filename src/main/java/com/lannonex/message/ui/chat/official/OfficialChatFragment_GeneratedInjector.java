/*
 * Entry point installed in the fragment component. Hilt_OfficialChatFragment casts its component
 * to this interface and calls inject to fill the fragment's fields.
 */
package com.lannonex.message.ui.chat.official;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfficialChatFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfficialChatFragment_GeneratedInjector {
  void inject(OfficialChatFragment officialChatFragment);
}
