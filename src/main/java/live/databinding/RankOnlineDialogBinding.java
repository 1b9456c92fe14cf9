/*
 * Exposes the RecyclerView and RefreshLayout of the live_room_rank_online_dialog layout as final
 * fields. Callers get an instance either by inflating the layout through one of the inflate
 * overloads or by binding a view that already holds it; every path ends in ViewDataBinding with
 * that single layout id and, unless a component is passed, DataBindingUtil's default component.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.live.R;

public abstract class RankOnlineDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * Both views are stored exactly as passed; their order, RecyclerView before RefreshLayout, is
   * part of the constructor's contract.
   */
  public RankOnlineDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static RankOnlineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankOnlineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankOnlineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; the binding is created for
    // the layout's own root either way.
    return ViewDataBinding.<RankOnlineDialogBinding>inflateInternal(inflater, R.layout.live_room_rank_online_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RankOnlineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RankOnlineDialogBinding>inflateInternal(inflater, R.layout.live_room_rank_online_dialog, null, false, component);
  }

  public static RankOnlineDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankOnlineDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from this layout.
    return (RankOnlineDialogBinding)bind(component, view, R.layout.live_room_rank_online_dialog);
  }
}
