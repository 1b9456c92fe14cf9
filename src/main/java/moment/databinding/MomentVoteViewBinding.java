/*
 * Abstract binding for the moment_vote_view layout, holding a RecyclerView and three TextViews.
 * Instances come from inflating the layout or from binding an existing root view. Overloads
 * without a component supply the library default and forward to the component-taking forms. The
 * constructor only stores the views it is handed.
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.moment.R;

public abstract class MomentVoteViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVote;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvTimeState;

  @NonNull
  public final TextView tvTitle;

  public MomentVoteViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVote, TextView tvJoinCount, TextView tvTimeState, TextView tvTitle) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVote = rvVote;
    this.tvJoinCount = tvJoinCount;
    this.tvTimeState = tvTimeState;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MomentVoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MomentVoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MomentVoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates moment_vote_view and returns the binding type registered for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_vote_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MomentVoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_vote_view, null, false, component);
  }

  public static MomentVoteViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentVoteViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of moment_vote_view, so the lookup yields this type.
    return (MomentVoteViewBinding)bind(component, view, R.layout.moment_vote_view);
  }
}
