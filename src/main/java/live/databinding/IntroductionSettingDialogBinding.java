/*
 * Binds the introduction setting dialog layout to three fields: a text input, a title bar and a
 * count label. Static inflate methods create the views from the layout resource, and static bind
 * methods wrap views that already exist. The simpler overloads pass DataBindingUtil's default
 * component to the deprecated overloads, which do the work.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class IntroductionSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final SuperTitleBar titleBar;

  @NonNull
  public final TextView countText;

  /**
   * Only stores the views; a concrete subclass must look them up before calling this constructor.
   */
  public IntroductionSettingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, SuperTitleBar titlebar, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = etName;
    this.titleBar = titlebar;
    this.countText = tvCount;
  }

  @NonNull
  public static IntroductionSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroductionSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (IntroductionSettingDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_setting_introduction_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static IntroductionSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroductionSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses neither a parent nor attachment, so the caller decides where the root view goes.
    return (IntroductionSettingDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_setting_introduction_dialog, null, false, component);
  }

  public static IntroductionSettingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroductionSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view of this layout through the data binding runtime.
    return (IntroductionSettingDialogBinding) ViewDataBinding.bind(component, view, R.layout.live_room_setting_introduction_dialog);
  }
}
