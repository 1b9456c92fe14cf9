package com.lannonex.message.ui.index.contacts;

import androidx.databinding.ViewDataBinding;

/**
 * B is the data binding type, passed through to BaseBindingFragment.
 */
public abstract class Hilt_ContactsListFragment<B extends ViewDataBinding>
    extends com.lannonex.base.core.component.BaseBindingFragment<B>
    implements dagger.hilt.internal.GeneratedComponentHolder {
  public ContextWrapperHolderPlaceholder unusedPlaceholder;
}
