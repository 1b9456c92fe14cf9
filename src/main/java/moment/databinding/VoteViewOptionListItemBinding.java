/*
 * Gives typed access to the five views of one vote option row in the
 * moment_vote_view_option_list_item layout: a Barrier, an action icon, a ProgressBar, and the
 * option-name and percent texts. Static factories inflate the row or bind an existing one. Each
 * goes through ViewDataBinding with this layout id, using DataBindingUtil's default component when
 * none is passed. A subclass supplies the views.
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.lannonex.widget.IconFontView;

public abstract class VoteViewOptionListItemBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier lays out no content of its own. It positions constrained views past
   * the furthest edge of its referenced views.
   */
  @NonNull
  public final Barrier barrierNameEnd;

  @NonNull
  public final IconFontView voteActionIcon;

  @NonNull
  public final ProgressBar voteProgressBar;

  @NonNull
  public final TextView optionNameText;

  @NonNull
  public final TextView votePercentText;

  /**
   * Parameters keep view-id names and are renamed on assignment: ivVoteAction to voteActionIcon,
   * pbVote to voteProgressBar, tvOptionName to optionNameText, tvVotePercent to votePercentText.
   * The two TextViews are told apart only by position.
   */
  public VoteViewOptionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierNameEnd, IconFontView ivVoteAction, ProgressBar pbVote, TextView tvOptionName,
      TextView tvVotePercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierNameEnd = barrierNameEnd;
    this.voteActionIcon = ivVoteAction;
    this.voteProgressBar = pbVote;
    this.optionNameText = tvOptionName;
    this.votePercentText = tvVotePercent;
  }

  @Deprecated
  @NonNull
  public static VoteViewOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent and no attachment, which suits rows whose container
    // attaches them later.
    return ViewDataBinding.inflateInternal(inflater, com.lannonex.moment.R.layout.moment_vote_view_option_list_item, null, false, bindingComponent);
  }

  public static VoteViewOptionListItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteViewOptionListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding the library finds for this layout id on view.
    return (VoteViewOptionListItemBinding)bind(bindingComponent, view, com.lannonex.moment.R.layout.moment_vote_view_option_list_item);
  }

  @NonNull
  public static VoteViewOptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoteViewOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, passing the parent with attachToRoot false gives correct layout params
    // without adding the row.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoteViewOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parented overloads converge here with the single row layout id.
    return ViewDataBinding.inflateInternal(inflater, com.lannonex.moment.R.layout.moment_vote_view_option_list_item, root, attachToRoot, bindingComponent);
  }
}
