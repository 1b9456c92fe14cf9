/*
 * Declares the injection method that Hilt installs in the fragment component;
 * Hilt_InteractiveChatFragment casts its component to this type to inject InteractiveChatFragment.
 */
package com.lannonex.message.ui.chat.interactive;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InteractiveChatFragment.class
)
@GeneratedEntryPoint
public interface InteractiveChatFragmentEntryPoint {
  void injectFragment(InteractiveChatFragment interactiveChatFragment);
}
