/*
 * Gives typed access to four views of base_notification_popup_standard: an ImageView, a
 * ConstraintLayout and two TextViews. Static factories either inflate the layout through
 * ViewDataBinding.inflateInternal or bind a view already inflated from it. The overloads without a
 * component add DataBindingUtil's default one, and plain inflate also passes a null parent and
 * false for attaching. Each result is cast to this abstract type.
 */
package app.databinding;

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

import com.lannonex.base.R;

public abstract class NotificationPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * An inner container of the popup; the popup's root view is held by the subclass.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments follow the field order, not the order of the views in the layout, so a subclass
   * must map each layout index to the matching parameter.
   */
  public NotificationPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ConstraintLayout layoutContent, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  @NonNull
  public static NotificationPopupBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to add the root to a container
    // or window.
    return (NotificationPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_notification_popup_standard, null, false, component);
  }

  public static NotificationPopupBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationPopupBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (NotificationPopupBinding)ViewDataBinding.bind(component, view, R.layout.base_notification_popup_standard);
  }

  @NonNull
  public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationPopupBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationPopupBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's parent and attach flag unchanged together with the given component.
    return (NotificationPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_notification_popup_standard, root, attachToRoot, component);
  }
}
