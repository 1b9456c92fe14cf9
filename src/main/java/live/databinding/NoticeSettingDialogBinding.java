/*
 * Wraps the notice setting dialog layout with typed fields for a content input, a count label, a
 * save label and a title label. Its static inflate methods create the view tree from the layout
 * resource, and its bind methods attach to a tree that is already inflated. The short overloads
 * forward DataBindingUtil's default component to the deprecated forms.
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

public abstract class NoticeSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView titleText;

  /**
   * Takes views already located by a subclass, in the order etContent, tvCount, tvSave, tvTitle,
   * and keeps them in final fields.
   */
  public NoticeSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvCount, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = etContent;
    this.countText = tvCount;
    this.saveText = tvSave;
    this.titleText = tvTitle;
  }

  @NonNull
  public static NoticeSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast depends on the layout
    // resource mapping to this type.
    return (NoticeSettingDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_notice_setting_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NoticeSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NoticeSettingDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_notice_setting_dialog, null, false, component);
  }

  public static NoticeSettingDialogBinding bind(@NonNull View view) {
    // Binds a view that came from this layout without inflating anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoticeSettingDialogBinding) ViewDataBinding.bind(component, view, R.layout.live_room_notice_setting_dialog);
  }
}
