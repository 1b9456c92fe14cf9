/*
 * Exposes the nine views of R.layout.live_qa_setting_fragment as final fields, each set once by
 * the constructor. Static factories either inflate that layout or attach to an existing instance
 * of it. Every factory path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. The shorter overloads add DataBindingUtil's default component before
 * delegating.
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
import com.lannonex.widget.IconFontView;

/**
 * Abstract so that a concrete subclass can locate the views and pass them in; this class only
 * holds them.
 */
public abstract class LiveQaSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText timeEdit;

  @NonNull
  public final IconFontView closeIcon;

  @NonNull
  public final TextView inputCountText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView timeTipsText;

  @NonNull
  public final TextView timeTitleText;

  @NonNull
  public final TextView timeUnitText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional and six share the TextView type, so the compiler cannot catch a swap.
   * For example, tvTimeTips reaches timeTipsText and tvTimeTitle reaches timeTitleText only when
   * they are given in this order.
   */
  public LiveQaSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etTime, IconFontView icClose, TextView tvInputCount,
      TextView tvSubmit, TextView tvTimeTips, TextView tvTimeTitle, TextView tvTimeUnit,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = etContent;
    this.timeEdit = etTime;
    this.closeIcon = icClose;
    this.inputCountText = tvInputCount;
    this.submitText = tvSubmit;
    this.timeTipsText = tvTimeTips;
    this.timeTitleText = tvTimeTitle;
    this.timeUnitText = tvTimeUnit;
    this.titleText = tvTitle;
  }

  @NonNull
  public static LiveQaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one always
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveQaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the new view the parent's layout parameters
    // but does not add it to the parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_qa_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveQaSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveQaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_qa_setting_fragment, null, false, component);
  }

  public static LiveQaSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveQaSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from live_qa_setting_fragment, because the result is cast to
    // this binding type.
    return (LiveQaSettingBinding)ViewDataBinding.bind(component, view, R.layout.live_qa_setting_fragment);
  }
}
