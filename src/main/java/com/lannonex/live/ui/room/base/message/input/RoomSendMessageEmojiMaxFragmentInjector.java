/*
 * Entry point on the fragment component. Hilt_RoomSendMessageEmojiMaxFragment casts
 * generatedComponent() to this type during attach to member-inject its
 * RoomSendMessageEmojiMaxFragment subclass.
 */
package com.lannonex.live.ui.room.base.message.input;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RoomSendMessageEmojiMaxFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomSendMessageEmojiMaxFragmentInjector {
    void injectRoomSendMessageEmojiMaxFragment(RoomSendMessageEmojiMaxFragment fragment);
}
