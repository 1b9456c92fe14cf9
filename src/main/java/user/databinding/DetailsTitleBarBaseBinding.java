/*
 * Abstract data binding for the user_details_titlebar_ta layout: two icon views and a title
 * TextView held in final fields. The static inflate and bind helpers go through ViewDataBinding
 * with this layout ID. Overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and call the deprecated overloads. DetailsTitleBarBinding extends this class and passes in the
 * views it maps by ID.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;
import com.lannonex.widget.IconFontView;

public abstract class DetailsTitleBarBaseBinding extends ViewDataBinding {
  @NonNull
  public final IconFontView backIcon;

  @NonNull
  public final IconFontView operationIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter names differ from the fields: icBack is stored in backIcon and icMenu in
   * operationIcon. The order must stay in step with the subclass call.
   */
  public DetailsTitleBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontView icBack, IconFontView icMenu, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = icBack;
    this.operationIcon = icMenu;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DetailsTitleBarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil.getDefaultComponent() as the component. The result is inflated without a parent and is not
    // attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsTitleBarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the view is returned detached, without parent-based
    // layout params.
    return ViewDataBinding.<DetailsTitleBarBaseBinding>inflateInternal(inflater, R.layout.user_details_titlebar_ta, null, false, bindingComponent);
  }

  @NonNull
  public static DetailsTitleBarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params, and with attachToRoot true the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsTitleBarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DetailsTitleBarBaseBinding>inflateInternal(inflater, R.layout.user_details_titlebar_ta, root, attachToRoot, bindingComponent);
  }

  public static DetailsTitleBarBaseBinding bind(@NonNull View view) {
    // Looks up the binding for an already-inflated view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsTitleBarBaseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must come from user_details_titlebar_ta. The result is cast to this type.
    return (DetailsTitleBarBaseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.user_details_titlebar_ta);
  }
}
