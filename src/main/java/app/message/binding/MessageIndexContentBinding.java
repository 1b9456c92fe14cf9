/*
 * Abstract view handle for the message_index_fragment_content layout, exposing its recycler view,
 * refresh layout and status view as final fields that a subclass constructor sets once. The static
 * factories either inflate a new tree through inflateInternal or wrap an existing view through
 * ViewDataBinding.bind, and all of them name the same layout resource. The overloads without a
 * component substitute DataBindingUtil's default component and delegate to the deprecated forms
 * that take one.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.message.R;
import com.garrilix.status.SuperStatusView;

public abstract class MessageIndexContentBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RefreshLayout refreshLayout;
  @NonNull
  public final SuperStatusView statusView;

  /**
   * The subclass resolves and casts the views; this constructor only stores them after the library
   * base has been set up.
   */
  public MessageIndexContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RefreshLayout refreshLayout, SuperStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }

  @Deprecated
  @NonNull
  public static MessageIndexContentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // There is no parent and no attachment, so the returned root has no parent layout params until
    // the caller adds it.
    return (MessageIndexContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_index_fragment_content, null, false, _bindingComponent);
  }

  public static MessageIndexContentBinding bind(@NonNull View view) {
    // Binds to a view tree already inflated from this layout instead of creating one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageIndexContentBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (MessageIndexContentBinding)ViewDataBinding.bind(_bindingComponent,view, R.layout.message_index_fragment_content);
  }

  @NonNull
  public static MessageIndexContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageIndexContentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once; with false, root only
    // supplies layout params.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageIndexContentBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (MessageIndexContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_index_fragment_content, root, attachToRoot, _bindingComponent);
  }
}
