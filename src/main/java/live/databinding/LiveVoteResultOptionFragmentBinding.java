/*
 * Holds the six views of live_vote_result_option_fragment: a RecyclerView, a RefreshLayout, a
 * SuperStatusView and three TextViews. It also provides static calls that inflate or bind that
 * layout. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.live_vote_result_option_fragment, and attaching goes through ViewDataBinding.bind with
 * the same id. The overloads without a component read DataBindingUtil's default and forward.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.live.R;
import com.garrilix.status.SuperStatusView;

public abstract class LiveVoteResultOptionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final SuperStatusView statusView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSort;

  /**
   * The three TextView parameters tvContent, tvNumber and tvSort are adjacent and share a type.
   * Swapping them still compiles but puts text in the wrong view.
   */
  public LiveVoteResultOptionFragmentBinding(Object component, View root, int localFieldCount,
      RecyclerView recyclerView, RefreshLayout refreshLayout, SuperStatusView statusView,
      TextView tvContent, TextView tvNumber, TextView tvSort) {
    super(component, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvSort = tvSort;
  }

  @Deprecated
  @NonNull
  public static LiveVoteResultOptionFragmentBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated without a parent, so the layout_width and layout_height on its root
    // element are not turned into layout params. It gets fresh params only when it is added to a
    // parent.
    return (LiveVoteResultOptionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_vote_result_option_fragment, null, false, component);
  }

  public static LiveVoteResultOptionFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveVoteResultOptionFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout id, and the cast assumes the mapper returns a subclass
    // of this class for it.
    return (LiveVoteResultOptionFragmentBinding)ViewDataBinding.bind(component, view, R.layout.live_vote_result_option_fragment);
  }

  @NonNull
  public static LiveVoteResultOptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, read at call time.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveVoteResultOptionFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveVoteResultOptionFragmentBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LiveVoteResultOptionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_vote_result_option_fragment, root, attachToRoot, component);
  }
}
