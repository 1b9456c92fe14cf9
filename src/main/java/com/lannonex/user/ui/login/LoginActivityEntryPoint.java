/*
 * Entry point installed in the activity component. Casting the component to this interface exposes
 * the inject method that fills LoginActivity's members.
 */
package com.lannonex.user.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
		topLevelClass = LoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivityEntryPoint {
	void inject(LoginActivity loginActivity);
}
