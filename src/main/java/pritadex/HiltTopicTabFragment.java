/*
 * Hilt support for a topic tab list fragment: it gives out a context wrapped by
 * FragmentComponentManager and performs member injection when the fragment attaches. Both onAttach
 * overloads build the wrapper if needed and then call inject, which the injected flag limits to
 * one run. getContext and the layout inflater both use the wrapped context.
 */
package pritadex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.lannonex.moment.ui.topic.square.BaseTopicTabListFragment;
import com.lannonex.moment.ui.topic.square.square.PritaDexListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltTopicTabFragment extends BaseTopicTabListFragment {
  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public boolean injected = false;

  /**
   * Builds the wrapper once. The flag is taken from isFragmentGetContextFixDisabled for the same
   * base context and is never changed afterwards.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, the fragment reports no context instead of building
    // a wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public void inject() {
    // Both onAttach overloads call inject, so this guard keeps injection to one run per instance.
    if (!injected) {
      injected = true;
      ((PritaDexListFragment_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
              .inject((PritaDexListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated through this inflater see the Hilt-wrapped context rather than the plain one.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the wrapper already belongs to a different activity, which happens when the same
    // instance is attached again elsewhere.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                   "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
