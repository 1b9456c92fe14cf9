/*
 * Declares typed view handles for the live_blackboard_setting_text_fragment layout and the static
 * entry points that create them. Every inflate overload ends in ViewDataBinding.inflateInternal
 * and every bind overload ends in ViewDataBinding.bind, both with that same layout id. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate, so the deprecated component-taking forms do the actual work.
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

public abstract class BlackboardSettingTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the concrete
   * subclass watches. The views are stored as given.
   */
  public BlackboardSettingTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvInputCount, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvInputCount = tvInputCount;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static BlackboardSettingTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlackboardSettingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlackboardSettingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
     // When attachToRoot is true the inflated layout is added to root. The cast holds only because
     // this layout id maps to a subclass of this type.
     return (BlackboardSettingTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_blackboard_setting_text_fragment, root, attachToRoot, component);

  }

  @NonNull
  @Deprecated
  public static BlackboardSettingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
     return (BlackboardSettingTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_blackboard_setting_text_fragment, null, false, component);

  }

  public static BlackboardSettingTextBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlackboardSettingTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlackboardSettingTextBinding) ViewDataBinding.bind(component, view, R.layout.live_blackboard_setting_text_fragment);

  }
}
