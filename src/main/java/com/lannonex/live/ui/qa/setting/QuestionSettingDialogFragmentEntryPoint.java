/*
 * Declares the method through which the fragment-level component receives a question setting
 * dialog fragment and fills in its injected members.
 */
package com.lannonex.live.ui.qa.setting;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuestionSettingDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface QuestionSettingDialogFragmentEntryPoint {
  /**
   * Allows injection on {@link QuestionSettingDialogFragment} via the generated component entry point.
   */
  void injectQuestionSettingDialogFragment(QuestionSettingDialogFragment mQuestionSettingDialogFragment);
}
