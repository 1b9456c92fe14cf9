/*
 * Abstract binding for R.layout.live_channel_create_activity that gives callers one view,
 * createLayout. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. When no component is passed, they fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view through the
 * constructor.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public abstract class LiveChannelCreateActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout createLayout;

  /**
   * createLayout is set exactly once, here, by a subclass constructor. The local field count goes
   * straight to ViewDataBinding; the subclass below passes 0.
   */
  public LiveChannelCreateActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout createLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createLayout = createLayout;
  }

  @NonNull
  public static LiveChannelCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveChannelCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveChannelCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_channel_create_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveChannelCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout attributes are not turned into LayoutParams. A caller
    // that needs them should use the overload that takes a ViewGroup.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_channel_create_activity, null, false, component);
  }

  public static LiveChannelCreateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LiveChannelCreateActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (LiveChannelCreateActivityBinding)bind(component, view, R.layout.live_channel_create_activity);
  }
}
