/*
 * Fragment-scoped entry point. MessageHomeListFragmentBase casts its generatedComponent() result
 * to this interface and passes itself, cast to MessageHomeListFragment, to inject.
 */
package com.lannonex.message.ui.index.message;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Generated entry point that injects {@link MessageHomeListFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MessageHomeListFragment.class
)
public interface MessageHomeListFragmentComponent {
  void inject(MessageHomeListFragment fragment);
}
