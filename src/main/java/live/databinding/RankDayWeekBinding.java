/*
 * Holds typed references to the RecyclerView and RefreshLayout of the live_room_rank_day_week
 * layout. The static factories inflate that layout or bind an existing root view. In both cases
 * ViewDataBinding instantiates the concrete subclass and passes the located views into the
 * constructor. The overloads without a component forward to the WithComponent versions with
 * DataBindingUtil's default component.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.live.R;

public abstract class RankDayWeekBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * The two views are stored unchanged; _localFieldCount goes to the superclass, which tracks that
   * many observable fields.
   */
  public RankDayWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  @Deprecated
  public static RankDayWeekBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; any container layout params must be applied by
    // the caller.
    return (RankDayWeekBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_room_rank_day_week, null, false, component);
  }

  public static RankDayWeekBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankDayWeekBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding picks the binding from this layout id, and the cast fails if the view
    // belongs to another layout's binding.
    return (RankDayWeekBinding)ViewDataBinding.bind(component, view, R.layout.live_room_rank_day_week);
  }

  @NonNull
  public static RankDayWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankDayWeekBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateIntoWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankDayWeekBinding inflateIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params, and attachToRoot true also adds the inflated view to
    // root.
    return (RankDayWeekBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_room_rank_day_week, root, attachToRoot, component);
  }
}
