/*
 * Entry point installed in the activity component. Hilt_SingleChatActivity casts its component to
 * this interface and calls inject to fill the activity's fields.
 */
package com.lannonex.message.ui.chat.single;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SingleChatActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SingleChatActivity_GeneratedInjector {
  void inject(SingleChatActivity singleChatActivity);
}
