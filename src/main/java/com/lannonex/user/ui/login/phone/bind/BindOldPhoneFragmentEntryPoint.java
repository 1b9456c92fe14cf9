/*
 * Declares the fragment-component method that injects BindSuccessFragment, the class named as this
 * interface's originating element. Hilt_BindOldPhoneFragment.inject() casts its component to this
 * interface and passes itself cast to BindSuccessFragment.
 */
package com.lannonex.user.ui.login.phone.bind;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = BindSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BindOldPhoneFragmentEntryPoint {
  /**
   * 注入
   * Injects the injectable members of BindSuccessFragment.
   *
   * @param instance  BindSuccessFragment
   */
  void injectBindSuccessFragment(BindSuccessFragment instance);
}
