/*
 * Declares the inject hook that the fragment's base class reaches, by casting the fragment
 * component, to fill ShareDialogFragment's fields.
 */
package com.lannonex.base.ui.dialog.share;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ShareDialogFragment.class
)
@GeneratedEntryPoint
public interface ShareDialogFragmentEntryPoint {
  void inject(ShareDialogFragment shareDialogFragment);
}
