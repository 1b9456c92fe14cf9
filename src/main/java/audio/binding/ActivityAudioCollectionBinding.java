/*
 * Gives typed access to the views of the audio_collection_activity layout, through static
 * factories that either inflate that layout or bind a view that is already inflated. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload calls into ViewDataBinding and casts the result to this
 * type. The views reach the constructor once and stay in final fields, so a caller reads them
 * straight off the returned object instead of searching the view tree each time.
 */
package audio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannonex.audio.R;
import com.lannonex.audio.ui.collection.AudioCollectionAppBarLayout;
import com.lannonex.widget.IconFontView;
import com.garrilix.status.SuperStatusView;

public abstract class ActivityAudioCollectionBinding extends ViewDataBinding {
  @NonNull
  public final AudioCollectionAppBarLayout appBarLayout;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final IconFontView icBack;
  @NonNull
  public final IconFontView ivBackTop;
  @NonNull
  public final ShapeableImageView ivCover;
  @NonNull
  public final ImageView ivCoverBg;
  @NonNull
  public final FrameLayout layoutImage;
  @NonNull
  public final ConstraintLayout layoutState;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RecyclerView rvLabel;
  @NonNull
  public final Space spaceTitleBar;
  @NonNull
  public final SuperStatusView statusView;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvCount;
  @NonNull
  public final TextView tvTitle;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then stores each view
   * exactly as given. The abstract type keeps no other state; which view fills which argument is
   * decided by the subclass that calls this constructor.
   */
  public ActivityAudioCollectionBinding(Object bindingComponent, View root, int localFieldCount, AudioCollectionAppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, IconFontView icBack, IconFontView ivBackTop, ShapeableImageView ivCover, ImageView ivCoverBg, FrameLayout layoutImage, ConstraintLayout layoutState, RecyclerView recyclerView, RecyclerView rvLabel, Space spaceTitleBar, SuperStatusView statusView, Toolbar toolbar, TextView tvCount, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.icBack = icBack;
    this.ivBackTop = ivBackTop;
    this.ivCover = ivCover;
    this.ivCoverBg = ivCoverBg;
    this.layoutImage = layoutImage;
    this.layoutState = layoutState;
    this.recyclerView = recyclerView;
    this.rvLabel = rvLabel;
    this.spaceTitleBar = spaceTitleBar;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  @NonNull
  public static ActivityAudioCollectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // Inflates audio_collection_activity under viewGroup and adds it to that parent only when
    // attachToRoot is true. Whatever binding the library builds for that layout is cast to this
    // type.
    return (ActivityAudioCollectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.audio_collection_activity, viewGroup, attachToRoot, component);
  }

  public static ActivityAudioCollectionBinding bind(@NonNull View view) {
    // Uses the default component, so bind(view) gives the same result as bind(view,
    // DataBindingUtil.getDefaultComponent()).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated audio_collection_activity layout, because the
    // binding returned for it is cast to this type.
    return (ActivityAudioCollectionBinding) ViewDataBinding.bind(component, view, R.layout.audio_collection_activity);
  }

  @NonNull
  public static ActivityAudioCollectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Ends in the component overload, which inflates with no parent and does not attach. The
    // caller must add the root view itself, for example through setContentView(binding.getRoot()).
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioCollectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    return (ActivityAudioCollectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.audio_collection_activity, null, false, component);
  }

  @NonNull
  public static ActivityAudioCollectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root layout params suited to that parent
    // without adding it yet.
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
