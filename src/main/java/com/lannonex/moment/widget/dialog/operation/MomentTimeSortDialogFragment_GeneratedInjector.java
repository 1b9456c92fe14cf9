/*
 * Declares the one injection method Hilt installs in the fragment component.
 * Hilt_MomentTimeSortDialogFragment casts its component to this type and calls injectFragment with
 * itself.
 */
package com.lannonex.moment.widget.dialog.operation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MomentTimeSortDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MomentTimeSortDialogFragment_GeneratedInjector {
    void injectFragment(MomentTimeSortDialogFragment fragment);
}
