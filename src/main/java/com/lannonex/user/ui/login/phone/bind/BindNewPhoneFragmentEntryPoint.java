/*
 * Declares the method the fragment component exposes to inject BindNewPhoneFragment.
 * Hilt_BindNewPhoneFragment.inject() casts its component to this interface and calls it once per
 * fragment instance.
 */
package com.lannonex.user.ui.login.phone.bind;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = BindNewPhoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BindNewPhoneFragmentEntryPoint {
  /**
   * 注入
   * Injects the injectable members of BindNewPhoneFragment.
   *
   * @param instance  BindNewPhoneFragment
   */
  void injectBindNewPhoneFragment(BindNewPhoneFragment instance);
}
