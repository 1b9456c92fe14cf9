/*
 * Declares the injection method that Hilt installs in the activity component;
 * Hilt_InteractiveChatActivity casts its component to this type to inject InteractiveChatActivity.
 */
package com.lannonex.message.ui.chat.interactive;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = InteractiveChatActivity.class
)
@GeneratedEntryPoint
public interface InteractiveChatActivityEntryPoint {
  void injectActivity(InteractiveChatActivity interactiveChatActivity);
}
