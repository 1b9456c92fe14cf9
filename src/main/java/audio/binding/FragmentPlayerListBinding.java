/*
 * Holds the container, close icon, audio list, status view and play-type label of
 * audio_fragment_player_list. Static factories inflate that layout or bind an existing root. Every
 * overload without a component forwards with DataBindingUtil's default component, and only the
 * component overloads call ViewDataBinding and cast the result to this type.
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
import com.lannonex.widget.IconFontView;
import com.garrilix.status.SuperStatusView;

public abstract class FragmentPlayerListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;
  @NonNull
  public final IconFontView ivClose;
  @NonNull
  public final RecyclerView rvAudio;
  @NonNull
  public final SuperStatusView stateView;
  @NonNull
  public final TextView tvPlayType;

  /**
   * Stores the five views in the order the subclass supplies them. clContainer is also the layout
   * root in the concrete binding.
   */
  public FragmentPlayerListBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clContainer, IconFontView ivClose, RecyclerView rvAudio, SuperStatusView stateView, TextView tvPlayType) {
    super(bindingComponent, root, localFieldCount);
    this.clContainer = clContainer;
    this.ivClose = ivClose;
    this.rvAudio = rvAudio;
    this.stateView = stateView;
    this.tvPlayType = tvPlayType;
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to viewGroup only when attachToRoot is true; the returned binding
    // is cast to this type.
    return (FragmentPlayerListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.audio_fragment_player_list, viewGroup, attachToRoot, component);
  }

  /**
   * Shortcut for bind with the default component.
   */
  public static FragmentPlayerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of audio_fragment_player_list, or the cast of the returned binding
    // fails.
    return (FragmentPlayerListBinding) ViewDataBinding.bind(component, view, R.layout.audio_fragment_player_list);
  }

  @NonNull
  public static FragmentPlayerListBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates with no parent, so the root is not attached anywhere until the caller adds it.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // A null parent means the root gets no layout params from a container during inflation.
    return (FragmentPlayerListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.audio_fragment_player_list, null, false, component);
  }

  @NonNull
  public static FragmentPlayerListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
