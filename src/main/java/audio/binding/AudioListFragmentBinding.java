/*
 * Declares the view references for the audio_list_fragment layout and the static factories that
 * build a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and each bind overload ends in ViewDataBinding.bind. The forms without a component
 * argument fill in DataBindingUtil's default component. A concrete subclass supplies the views to
 * the constructor, which only stores them in final fields.
 */
package audio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.audio.R;

public abstract class AudioListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View vLine;

  /**
   * Arguments are positional and two of them are RecyclerViews, so a caller must pass them in the
   * declared order. Swapping those two still compiles but fills the wrong list fields.
   */
  public AudioListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout languageLayout, RecyclerView languageRecyclerView, RecyclerView recyclerView,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageLayout = languageLayout;
    this.languageRecyclerView = languageRecyclerView;
    this.recyclerView = recyclerView;
    this.vLine = vLine;
  }

  @NonNull
  public static AudioListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached and gets no
    // layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.audio_list_fragment, null, false, component);
  }

  @NonNull
  public static AudioListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.audio_list_fragment, root, attachToRoot, component);
  }

  public static AudioListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated audio_list_fragment layout.
    return (AudioListFragmentBinding) ViewDataBinding.bind(component, view, R.layout.audio_list_fragment);
  }
}
