/*
 * Holds typed references to the views of the other_feedback_activity layout and offers static
 * factories that either inflate that layout or bind a view already inflated from it. The short
 * factories pass DataBindingUtil's default component to the longer overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout ID. Every view field is final and is
 * filled once by the constructor, which a subclass such as FeedbackBindingImpl calls after
 * locating each view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.other.R;
import com.lannonex.widget.ClearEditText;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class FeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  /**
   * A ClearEditText rather than a plain EditText, so callers reach its own methods through this
   * field's type.
   */
  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivRegionFlag;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final LinearLayout layoutRegion;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvImageTips;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvRegionCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View vDivider;

  /**
   * Stores each view argument in its field as given, with no null checks, so a subclass must pass
   * views that match the layout. _localFieldCount is the number of observable fields the binding
   * tracks, and FeedbackBindingImpl passes 0.
   */
  public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ClearEditText etPhone, ImageView ivRegionFlag,
      LinearLayout layoutContact, LinearLayout layoutRegion, RecyclerView recyclerView,
      SuperTitleBar titlebar, TextView tvContactTitle, TextView tvImageTips,
      TextView tvInputCount, TextView tvRegionCode, TextView tvSubmit, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.ivRegionFlag = ivRegionFlag;
    this.layoutContact = layoutContact;
    this.layoutRegion = layoutRegion;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    this.tvContactTitle = tvContactTitle;
    this.tvImageTips = tvImageTips;
    this.tvInputCount = tvInputCount;
    this.tvRegionCode = tvRegionCode;
    this.tvSubmit = tvSubmit;
    this.vDivider = vDivider;
  }

  /**
   * Inflates the layout under root. When attachToRoot is true, the inflated tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters until it is added
   * to one.
   */
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from other_feedback_activity instead of inflating a new one.
   */
  public static FeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.other_feedback_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.other_feedback_activity, null, false, component);
  }

  @Deprecated
  public static FeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout ID resolves to a FeedbackBinding subtype for this view.
    return (FeedbackBinding)bind(component, view, R.layout.other_feedback_activity);
  }
}
