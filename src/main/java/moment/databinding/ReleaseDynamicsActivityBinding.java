/*
 * Holds typed references to the views of the moment_release_dynamics_activity layout so callers
 * can reach them without looking them up by id. The static inflate and bind methods are the entry
 * points. Each one hands the layout resource to ViewDataBinding, which builds or walks the view
 * tree and returns a concrete subclass. That subclass passes the located views into the
 * constructor, which stores each one in a final field. The topic selector part of the screen is
 * not exposed as plain views but as a nested TopicInfoSelectBinding.
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.moment.R;
import com.lannonex.moment.widget.vote.MomentVoteView;
import com.lannonex.widget.IconFontView;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class ReleaseDynamicsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout topicSelectLayout;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final IconFontView arrowIcon;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final IconFontView locationCloseIcon;

  @NonNull
  public final IconFontView selectPictureIcon;

  @NonNull
  public final IconFontView voteIcon;

  @NonNull
  public final ConstraintLayout bottomMenuLayout;

  @NonNull
  public final LinearLayout locationLayout;

  /**
   * The included topic-info layout comes back as its own binding, so its views are reached through
   * this object (for example selectedTopicLayout.nameText) rather than as fields here.
   */
  @NonNull
  public final TopicInfoSelectBinding selectedTopicLayout;

  @NonNull
  public final RecyclerView mediaRecyclerView;

  @NonNull
  public final RecyclerView hotTopicRecyclerView;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final SuperTitleBar titleBar;

  @NonNull
  public final TextView locationNameText;

  @NonNull
  public final TextView releaseText;

  @NonNull
  public final TextView selectTopicDescText;

  @NonNull
  public final TextView selectTopicTitleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View lineView;

  /**
   * A ConstraintLayout Group applies visibility and elevation to every view it references at once,
   * so toggling this one field shows or hides the vote-related views together.
   */
  @NonNull
  public final Group voteGroup;

  @NonNull
  public final View voteMaskView;

  @NonNull
  public final MomentVoteView voteView;

  /**
   * Stores each view in its field, matched purely by parameter position, so a subclass must pass
   * the views in exactly this order. _localFieldCount tells ViewDataBinding how many observed
   * fields to reserve slots for.
   */
  public ReleaseDynamicsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clInfo, ConstraintLayout clTopicSelect,
      EditText etContent, IconFontView ivArrow, ImageView ivClose, ImageView ivLocation,
      IconFontView ivLocationClose, IconFontView ivSelectPicture, IconFontView ivVote,
      ConstraintLayout layoutBottomMenu, LinearLayout layoutLocation,
      TopicInfoSelectBinding layoutSelectedTopic, RecyclerView recyclerView, RecyclerView rvTopicHot,
      NestedScrollView slContent, SuperTitleBar titlebar, TextView tvLocationName, TextView tvRelease,
      TextView tvSelectTopicDesc, TextView tvSelectTopicTitle, View vDivider, View vLine,
      Group voteGroup, View voteMask, MomentVoteView voteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = clContent;
    this.infoLayout = clInfo;
    this.topicSelectLayout = clTopicSelect;
    this.contentEdit = etContent;
    this.arrowIcon = ivArrow;
    this.closeImage = ivClose;
    this.locationImage = ivLocation;
    this.locationCloseIcon = ivLocationClose;
    this.selectPictureIcon = ivSelectPicture;
    this.voteIcon = ivVote;
    this.bottomMenuLayout = layoutBottomMenu;
    this.locationLayout = layoutLocation;
    this.selectedTopicLayout = layoutSelectedTopic;
    this.mediaRecyclerView = recyclerView;
    this.hotTopicRecyclerView = rvTopicHot;
    this.contentScrollView = slContent;
    this.titleBar = titlebar;
    this.locationNameText = tvLocationName;
    this.releaseText = tvRelease;
    this.selectTopicDescText = tvSelectTopicDesc;
    this.selectTopicTitleText = tvSelectTopicTitle;
    this.dividerView = vDivider;
    this.lineView = vLine;
    this.voteGroup = voteGroup;
    this.voteMaskView = voteMask;
    this.voteView = voteView;
  }

  /**
   * With a null root and attachToRoot false, the layout is inflated detached and the layout params
   * on its root element are not resolved against any parent. The component argument selects which
   * DataBindingComponent supplies binding adapters.
   */
  @Deprecated
  @NonNull
  public static ReleaseDynamicsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReleaseDynamicsActivityBinding>inflateInternal(inflater, R.layout.moment_release_dynamics_activity, null, false, component);
  }

  /**
   * Expects the root view of moment_release_dynamics_activity and uses the default
   * DataBindingComponent.
   */
  public static ReleaseDynamicsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReleaseDynamicsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on DataBindingUtil mapping this layout id to a subclass of this binding; the
    // layout id tells it which binding class to create for the view.
    return (ReleaseDynamicsActivityBinding)bind(component, view, R.layout.moment_release_dynamics_activity);
  }

  /**
   * Convenience form of the detached inflate above that uses the default component.
   */
  @NonNull
  public static ReleaseDynamicsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply a parent so the root element's layout params are honoured, optionally
   * attaching the result to that parent.
   */
  @NonNull
  public static ReleaseDynamicsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReleaseDynamicsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the same layout id, so changing the layout resource only
    // needs this one id kept in step with the bind path above.
    return ViewDataBinding.<ReleaseDynamicsActivityBinding>inflateInternal(inflater, R.layout.moment_release_dynamics_activity, root, attachToRoot, component);
  }
}
