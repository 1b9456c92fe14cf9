/*
 * Hilt entry point installed in the fragment component. The Hilt base fragment casts its component
 * to this interface and calls injectEditDialog to inject the edit dialog's fields.
 */
package com.lannonex.live.ui.messageboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageBoardEditDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MessageBoardEditDialogFragmentEntryPoint {
  void injectEditDialog(MessageBoardEditDialogFragment fragment);
}
