/*
 * Exposes the two text views of the conversation-operation popup, tvDel and tvTop, so callers can
 * attach actions to them. The inflate overloads create the message_popup_conversation_operation
 * layout. The bind overloads wrap an already inflated copy. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that reach the
 * library. Both fields are final and are set once by the subclass constructor.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.message.R;

public abstract class PopupConversationOperationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvTop;

  /**
   * tvDel comes before tvTop because the parameters follow alphabetical field order, not the order
   * of the views in the layout.
   */
  public PopupConversationOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDel, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDel = tvDel;
    this.tvTop = tvTop;
  }

  /**
   * A popup content view is usually built without a parent, so this form returns an unattached
   * root.
   */
  @NonNull
  public static PopupConversationOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static PopupConversationOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupConversationOperationBinding>inflateInternal(inflater, R.layout.message_popup_conversation_operation, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated view.
   */
  @NonNull
  public static PopupConversationOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static PopupConversationOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupConversationOperationBinding>inflateInternal(inflater, R.layout.message_popup_conversation_operation, root, attachToRoot, component);
  }

  /**
   * Wraps a view inflated from the popup layout elsewhere.
   */
  public static PopupConversationOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupConversationOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupConversationOperationBinding)bind(component, view, R.layout.message_popup_conversation_operation);
  }
}
