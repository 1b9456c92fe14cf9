/*
 * Entry point installed in the activity component; Hilt_PrivacySecurityActivity casts its
 * component to this interface and calls its one method to fill the activity's injected members.
 */
package com.lannonex.other.ui.security;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrivacySecurityActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PrivacySecurityActivityInjector {
    void injectPrivacySecurityActivity(PrivacySecurityActivity privacySecurityActivity);

}
