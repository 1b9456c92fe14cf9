package com.lannonex.message.ui.index;

@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MessageIndexFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MessageIndexFragment_GeneratedInjector {
  // Entry point in FragmentComponent whose implementation injects MessageIndexFragment's fields.
  void injectMessageIndexFragment(MessageIndexFragment messageIndexFragment);
}
