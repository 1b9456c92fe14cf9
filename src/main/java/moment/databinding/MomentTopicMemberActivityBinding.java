/*
 * Holds typed references to the RecyclerView, RefreshLayout, SuperStatusView and SuperTitleBar of
 * the moment_topic_member_activity layout. It offers static factories that inflate that layout or
 * bind an already inflated tree. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.moment_topic_member_activity. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.moment.R;
import com.garrilix.status.SuperStatusView;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class MomentTopicMemberActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final SuperStatusView statusView;

  @NonNull
  public final SuperTitleBar titleBar;

  /**
   * Stores views that MomentTopicMemberActivityBindingImpl has found by id; it passes 0 for
   * _localFieldCount.
   */
  public MomentTopicMemberActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RefreshLayout refreshLayout,
      SuperStatusView statusView, SuperTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.titleBar = titleBar;
  }

  @Deprecated
  @NonNull
  public static MomentTopicMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false give a detached tree whose root layout_ attributes have no
    // LayoutParams yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_topic_member_activity, null, false, component);
  }

  public static MomentTopicMemberActivityBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentTopicMemberActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root of a tree inflated from moment_topic_member_activity; the returned binding
    // is cast to this type.
    return (MomentTopicMemberActivityBinding)ViewDataBinding.bind(component, view, R.layout.moment_topic_member_activity);
  }

  @NonNull
  public static MomentTopicMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MomentTopicMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false supplies LayoutParams without attaching, while true adds
    // the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MomentTopicMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards both root and attachToRoot as given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_topic_member_activity, root, attachToRoot, component);
  }
}
