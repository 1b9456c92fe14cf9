package com.lannonex.live.ui.room.base.invite;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed on dagger.hilt.android.components.FragmentComponent. The fragment casts its own component to this type so it can inject itself.
 */
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InviteMicDialogFragment.class
)
public interface InviteMicDialogEntryPoint {
  void injectInviteMicDialogFragment(InviteMicDialogFragment fragment);
}
