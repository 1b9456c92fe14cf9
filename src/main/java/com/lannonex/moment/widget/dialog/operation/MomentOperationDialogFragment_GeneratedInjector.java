/*
 * Declares the single injection method Hilt installs in the fragment component.
 * Hilt_MomentOperationDialogFragment casts its component to this type and passes itself to
 * injectFragment.
 */
package com.lannonex.moment.widget.dialog.operation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MomentOperationDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MomentOperationDialogFragment_GeneratedInjector {
    void injectFragment(MomentOperationDialogFragment fragment);
}
