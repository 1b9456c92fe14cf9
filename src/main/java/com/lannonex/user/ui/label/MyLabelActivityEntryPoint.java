/*
 * Entry point installed in the activity component. Casting that component to this interface gives
 * the method that fills MyLabelActivity's injected members.
 */
package com.lannonex.user.ui.label;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
		topLevelClass = MyLabelActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyLabelActivityEntryPoint {
	void inject(MyLabelActivity myLabelActivity);
}
