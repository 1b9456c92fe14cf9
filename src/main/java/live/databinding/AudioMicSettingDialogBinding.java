/*
 * Exposes the views of the audio mic setting dialog layout as final fields and creates or attaches
 * the binding through static methods. inflate builds a new view tree from the layout resource, and
 * bind wraps an existing one. Each convenience overload forwards to the matching deprecated
 * overload with the default binding component. A concrete subclass locates the views and hands
 * them to the constructor.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;
import com.lannonex.widget.SwitchButton;

public abstract class AudioMicSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final IconFontView closeIcon;

  @NonNull
  public final RecyclerView modeList;

  @NonNull
  public final SwitchButton remindSwitch;

  @NonNull
  public final TextView lockMicText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Parameter names differ from the field names, so assignments are matched by order; for example
   * ivClose goes to closeIcon and rvMode goes to modeList.
   */
  public AudioMicSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontView ivClose, RecyclerView rvMode, SwitchButton swRemind, TextView tvLockMic,
      TextView tvSave, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = ivClose;
    this.modeList = rvMode;
    this.remindSwitch = swRemind;
    this.lockMicText = tvLockMic;
    this.saveText = tvSave;
    this.subtitle = tvSubTitle;
    this.title = tvTitle;
  }

  @NonNull
  public static AudioMicSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater use the parent's layout parameters, even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioMicSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (AudioMicSettingDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_audio_mic_setting_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AudioMicSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioMicSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root whose layout parameters are not
    // taken from any parent.
    return (AudioMicSettingDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_audio_mic_setting_dialog, null, false, component);
  }

  public static AudioMicSettingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioMicSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (AudioMicSettingDialogBinding) ViewDataBinding.bind(component, view, R.layout.live_room_audio_mic_setting_dialog);
  }
}
