/*
 * Typed view holder for the user_details_guide_bubble_popwindow layout that exposes an ImageView
 * and a TextView. The static inflate overloads build the views, and bind wraps an existing root.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated forms,
 * which call into ViewDataBinding.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public abstract class GuideBubblePopwindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvTips;

  /**
   * Receives views the caller has already found, and hands _localFieldCount to ViewDataBinding
   * unchanged.
   */
  public GuideBubblePopwindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTips, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTips = ivTips;
    this.tvTips = tvTips;
  }

  @NonNull
  public static GuideBubblePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return GuideBubblePopwindowBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideBubblePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree, so the caller has to place
    // the binding's root view into a parent or window itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_details_guide_bubble_popwindow, null, false, component);
  }

  @NonNull
  public static GuideBubblePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return GuideBubblePopwindowBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideBubblePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_details_guide_bubble_popwindow, root, attachToRoot, component);
  }

  public static GuideBubblePopwindowBinding bind(@NonNull View view) {
    return GuideBubblePopwindowBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideBubblePopwindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of user_details_guide_bubble_popwindow, and casts the binding returned
    // for that layout id to this class.
    return (GuideBubblePopwindowBinding)ViewDataBinding.bind(component, view, R.layout.user_details_guide_bubble_popwindow);
  }
}
