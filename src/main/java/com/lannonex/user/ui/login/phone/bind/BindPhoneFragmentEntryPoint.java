/*
 * Declares the method the fragment component exposes to inject BindPhoneFragment.
 * Hilt_BindPhoneFragment.inject() casts its component to this interface and calls it once per
 * fragment instance.
 */
package com.lannonex.user.ui.login.phone.bind;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = BindPhoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BindPhoneFragmentEntryPoint {
  /**
   * 注入
   * Injects the injectable members of BindPhoneFragment.
   *
   * @param instance  BindPhoneFragment
   */
  void injectBindPhoneFragment(BindPhoneFragment instance);
}
