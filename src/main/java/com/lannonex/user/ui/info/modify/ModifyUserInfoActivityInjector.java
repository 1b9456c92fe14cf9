/*
 * Entry point installed in the activity component; the activity base class casts its component to
 * this type and calls inject to fill the activity's fields.
 */
package com.lannonex.user.ui.info.modify;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
        topLevelClass = ModifyUserInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ModifyUserInfoActivityInjector {
    void inject(ModifyUserInfoActivity activity);
}
