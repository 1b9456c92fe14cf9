/*
 * Entry point installed in the activity component. Hilt_OfficialChatActivity casts its component
 * to this interface and calls inject to fill the activity's fields.
 */
package com.lannonex.message.ui.chat.official;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfficialChatActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OfficialChatActivity_GeneratedInjector {
  void inject(OfficialChatActivity officialChatActivity);
}
