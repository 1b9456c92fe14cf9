package com.lannonex.user.ui.decoration.bubble;

@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BubbleFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BubbleFragment_GeneratedInjector {
  // Entry point in FragmentComponent whose implementation injects BubbleFragment's fields.
  void injectBubbleFragment(BubbleFragment bubbleFragment);
}
