/*
 * Entry point on the fragment component. Hilt_RoomSendMessageDialogFragment casts
 * generatedComponent() to this type during attach to member-inject its
 * RoomSendMessageDialogFragment subclass.
 */
package com.lannonex.live.ui.room.base.message.input;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RoomSendMessageDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomSendMessageDialogFragmentInjector {
    void injectRoomSendMessageDialogFragment(RoomSendMessageDialogFragment fragment);
}
