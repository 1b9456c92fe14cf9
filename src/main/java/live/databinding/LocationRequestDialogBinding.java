/*
 * Declares typed references to the location request dialog's views: an icon, title and content
 * texts, negative and positive buttons, and two divider views. Callers get an instance through
 * inflate, which builds the tree from the layout resource, or through bind, which wraps a tree
 * that is already inflated. Both paths route to overloads that take an explicit component.
 * LocationRequestDialogBindingImpl fills these fields from its slot array.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public abstract class LocationRequestDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Arguments arrive in a fixed order that the subclass matches to its slot indices; for example
   * tvNegative comes from slot 5 and tvPositive from slot 7.
   */
  public LocationRequestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvContent, TextView tvNegative, TextView tvPositive, TextView tvTitle,
      View vLine1, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = ivIcon;
    this.content = tvContent;
    this.negativeButton = tvNegative;
    this.positiveButton = tvPositive;
    this.title = tvTitle;
    this.line1 = vLine1;
    this.line2 = vLine2;
  }

  @NonNull
  public static LocationRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LocationRequestDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_location_request_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LocationRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and carries no layout parameters taken from a
    // parent.
    return (LocationRequestDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_location_request_dialog, null, false, component);
  }

  public static LocationRequestDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationRequestDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LocationRequestDialogBinding) ViewDataBinding.bind(component, view, R.layout.live_location_request_dialog);
  }
}
