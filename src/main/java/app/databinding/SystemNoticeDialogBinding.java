/*
 * Gives typed access to base_dialog_system_notice: title and content TextViews, a divider View, a
 * close ImageView and a button TextView. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from it. Overloads
 * without a component add DataBindingUtil's default one, and plain inflate also uses a null parent
 * and false for attaching. Every result is cast to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public abstract class SystemNoticeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  /**
   * Three parameters are TextViews, so btn, content and title must be passed in this exact order;
   * a swap would compile and bind the wrong view.
   */
  public SystemNoticeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, ImageView close, TextView content, View line, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.close = close;
    this.content = content;
    this.line = line;
    this.title = title;
  }

  @Deprecated
  @NonNull
  public static SystemNoticeDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root, for example to a dialog.
    return (SystemNoticeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_system_notice, null, false, component);
  }

  public static SystemNoticeDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemNoticeDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (SystemNoticeDialogBinding)ViewDataBinding.bind(component, view, R.layout.base_dialog_system_notice);
  }

  @NonNull
  public static SystemNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SystemNoticeDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SystemNoticeDialogBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's parent and attach flag unchanged together with the component.
    return (SystemNoticeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_system_notice, root, attachToRoot, component);
  }
}
