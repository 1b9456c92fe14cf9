package com.lannonex.live.ui.room.base.invite;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed on ek.c_2. The fragment casts its own component to this type so it can inject itself.
 */
@GeneratedEntryPoint
@InstallIn(ek.c_2.class)
@OriginatingElement(
    topLevelClass = InviteMicDialogFragment.class
)
public interface InviteMicDialogEntryPoint {
  void injectInviteMicDialogFragment(InviteMicDialogFragment fragment);
}
