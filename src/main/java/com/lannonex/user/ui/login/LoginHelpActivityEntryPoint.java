/*
 * Entry point installed in the activity component. The activity's base class casts its component
 * to this interface and calls inject to fill LoginHelpActivity's members.
 */
package com.lannonex.user.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
		topLevelClass = LoginHelpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginHelpActivityEntryPoint {
	void inject(LoginHelpActivity loginHelpActivity);
}
