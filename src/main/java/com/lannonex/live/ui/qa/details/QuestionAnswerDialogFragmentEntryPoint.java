/*
 * Declares the method the fragment-level component implements, so the question answer dialog
 * fragment can be handed to it and have its injected members filled in.
 */
package com.lannonex.live.ui.qa.details;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuestionAnswerDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface QuestionAnswerDialogFragmentEntryPoint {
  /**
   * Allows injection on {@link QuestionAnswerDialogFragment} via the generated component entry point.
   */
  void injectQuestionAnswerDialogFragment(QuestionAnswerDialogFragment mQuestionAnswerDialogFragment);
}
