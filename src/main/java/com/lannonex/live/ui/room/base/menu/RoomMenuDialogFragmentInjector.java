/*
 * Entry point on the fragment component. Hilt_RoomMenuDialogFragment casts generatedComponent() to
 * this type during attach to member-inject its RoomMenuDialogFragment subclass.
 */
package com.lannonex.live.ui.room.base.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RoomMenuDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomMenuDialogFragmentInjector {
    void injectRoomMenuDialogFragment(RoomMenuDialogFragment fragment);
}
