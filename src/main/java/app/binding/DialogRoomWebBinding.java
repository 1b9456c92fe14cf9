/*
 * Holds typed references to the four id'd views of the other_dialog_room_web layout (a back
 * ImageView, a content FrameLayout, a title TextView and a plain View) and provides static
 * factories that build or attach a binding for it. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin. That twin
 * passes the layout id to ViewDataBinding and casts the result. The constructor only stores the
 * views a subclass passes in, so each final field is set exactly once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.other.R;

public abstract class DialogRoomWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  public DialogRoomWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FrameLayout layoutContent, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view comes back detached and
   * no parent builds layout params for its root element.
   */
  @Deprecated
  @NonNull
  public static DialogRoomWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogRoomWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.other_dialog_room_web, null, false, component);
  }

  public static DialogRoomWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // view.
    return (DialogRoomWebBinding)ViewDataBinding.bind(component, view, R.layout.other_dialog_room_web);
  }

  @NonNull
  public static DialogRoomWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoomWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still supplies layout params for the inflated root
    // without adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRoomWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.other_dialog_room_web, root, attachToRoot, component);
  }
}
