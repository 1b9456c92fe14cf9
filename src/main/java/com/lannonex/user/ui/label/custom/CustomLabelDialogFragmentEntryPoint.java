/*
 * Entry point installed in the fragment component. The dialog fragment's base class casts its
 * component to this interface and passes itself to inject, which fills CustomLabelDialogFragment's
 * members.
 */
package com.lannonex.user.ui.label.custom;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
		topLevelClass = CustomLabelDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomLabelDialogFragmentEntryPoint {
	void inject(CustomLabelDialogFragment customLabelDialogFragment);
}
