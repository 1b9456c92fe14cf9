/*
 * Holds the views of audio_label_popwindow: a container, label and language lists, a title bar,
 * two section labels and confirm and reset labels. Static factories inflate that layout or bind an
 * existing root. Each factory without a component uses DataBindingUtil's default component and
 * forwards to the overload that calls ViewDataBinding and casts the result to this type.
 */
package audio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.audio.R;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class LabelPopwindowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final RecyclerView rvLabel;
  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final SuperTitleBar titlebar;
  @NonNull
  public final TextView tvAudioLabel;
  @NonNull
  public final TextView tvAudioLanguage;
  @NonNull
  public final TextView tvConfirm;
  @NonNull
  public final TextView tvReset;

  /**
   * Passes the first three arguments to ViewDataBinding and stores the eight views as given. A
   * subclass chooses which inflated view fills each argument.
   */
  public LabelPopwindowBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clLabel, RecyclerView rvLabel, RecyclerView rvLanguage, SuperTitleBar titlebar, TextView tvAudioLabel, TextView tvAudioLanguage, TextView tvConfirm, TextView tvReset) {
    super(bindingComponent, root, localFieldCount);
    this.clLabel = clLabel;
    this.rvLabel = rvLabel;
    this.rvLanguage = rvLanguage;
    this.titlebar = titlebar;
    this.tvAudioLabel = tvAudioLabel;
    this.tvAudioLanguage = tvAudioLanguage;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Deprecated
  @NonNull
  public static LabelPopwindowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // Attaches to viewGroup only if attachToRoot is true; the binding is cast to this type.
    return (LabelPopwindowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.audio_label_popwindow, viewGroup, attachToRoot, component);
  }

  public static LabelPopwindowBinding bind(@NonNull View view) {
    // Equivalent to bind(view, DataBindingUtil.getDefaultComponent()).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelPopwindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root of an audio_label_popwindow layout, or the cast of the returned binding
    // fails.
    return (LabelPopwindowBinding) ViewDataBinding.bind(component, view, R.layout.audio_label_popwindow);
  }

  @NonNull
  public static LabelPopwindowBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // No parent is supplied, so the caller attaches the root, for example as the content of a
    // popup.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabelPopwindowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached.
    return (LabelPopwindowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.audio_label_popwindow, null, false, component);
  }

  @NonNull
  public static LabelPopwindowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Default-component shortcut for the four-argument inflate.
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
