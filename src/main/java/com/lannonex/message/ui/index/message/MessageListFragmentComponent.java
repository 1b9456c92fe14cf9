/*
 * Fragment-scoped entry point. MessageListFragmentBase casts its generatedComponent() result to
 * this interface and passes itself, cast to MessageListFragment, to inject.
 */
package com.lannonex.message.ui.index.message;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Generated entry point that injects {@link MessageListFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MessageListFragment.class
)
public interface MessageListFragmentComponent {
  void inject(MessageListFragment fragment);
}
