/*
 * Describes the moment_view_topic_info layout through eleven view fields: four ImageViews, three
 * ConstraintLayouts, two TextViews, an IconFontView and a LottieAnimationView. Instances come from
 * the static factories, which inflate the layout or attach to an existing view of it. The
 * overloads without a component fill in the default binding component, then reach
 * ViewDataBinding.inflateInternal or the inherited bind.
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lannonex.moment.R;
import com.lannonex.widget.IconFontView;

public abstract class MomentViewTopicInfoBinding extends ViewDataBinding {
  /**
   * clInfo is also the layout's root view, since MomentViewTopicInfoBindingImpl passes slot 0
   * here, so there is no separate rootLayout field.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final IconFontView icMore;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final ConstraintLayout llName;

  @NonNull
  public final ConstraintLayout llState;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleCount;

  /**
   * Eleven view parameters follow alphabetical field order, not the slot numbers; the Impl
   * translates between the two.
   */
  public MomentViewTopicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfo, IconFontView icMore, ImageView ivFire, ImageView ivHot, ImageView ivNew,
      ImageView ivTopic, ConstraintLayout llName, ConstraintLayout llState,
      LottieAnimationView lottieAnimationView, TextView tvName, TextView tvPeopleCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.icMore = icMore;
    this.ivFire = ivFire;
    this.ivHot = ivHot;
    this.ivNew = ivNew;
    this.ivTopic = ivTopic;
    this.llName = llName;
    this.llState = llState;
    this.lottieAnimationView = lottieAnimationView;
    this.tvName = tvName;
    this.tvPeopleCount = tvPeopleCount;
  }

  @NonNull
  @Deprecated
  public static MomentViewTopicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned binding's root is clInfo,
    // standing alone.
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_view_topic_info, null, false, component);
  }

  public static MomentViewTopicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentViewTopicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from moment_view_topic_info yields a binding of this type; the layout
    // id selects the implementation.
    return (MomentViewTopicInfoBinding) bind(component, view, R.layout.moment_view_topic_info);
  }

  @NonNull
  public static MomentViewTopicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MomentViewTopicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent; the binding still wraps clInfo.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentViewTopicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_view_topic_info, parent, attachToParent, component);
  }
}
