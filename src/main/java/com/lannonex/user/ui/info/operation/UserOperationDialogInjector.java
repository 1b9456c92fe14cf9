/*
 * Entry point installed in the fragment component; the dialog base class casts its component to
 * this type and calls inject to fill the dialog's fields.
 */
package com.lannonex.user.ui.info.operation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = UserOperationDialog.class
)
public interface UserOperationDialogInjector {
    void inject(UserOperationDialog dialog);
}
