/*
 * Holds typed references to the two views of the official-chat layout, layoutContent and titlebar,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Every factory ends in the library's inflateInternal or bind with the
 * message_activity_chat_official resource. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). The concrete subclass pulls the views out of its mapped
 * array, so both fields are set once in the constructor.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.message.R;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class ActivityChatOfficialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final SuperTitleBar titlebar;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes 0
   * here.
   */
  public ActivityChatOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContent, SuperTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityChatOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the inflated root is returned detached, and its
   * layout params come only from the layout itself.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityChatOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatOfficialBinding>inflateInternal(inflater, R.layout.message_activity_chat_official, null, false, component);
  }

  @NonNull
  public static ActivityChatOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityChatOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatOfficialBinding>inflateInternal(inflater, R.layout.message_activity_chat_official, root, attachToRoot, component);
  }

  public static ActivityChatOfficialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library resolves the binding class from the layout id, and the result is cast to this
   * type.
   */
  @Deprecated
  public static ActivityChatOfficialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatOfficialBinding)bind(component, view, R.layout.message_activity_chat_official);
  }
}
