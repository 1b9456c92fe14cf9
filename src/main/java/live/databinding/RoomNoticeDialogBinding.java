/*
 * Holds final references to the content text, the edit text and the divider view of
 * live_room_notice_dialog, set once by a concrete subclass. inflate creates that view tree and
 * bind wraps a tree already inflated; overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which alone name the
 * layout id.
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

import com.lannonex.live.R;

public abstract class RoomNoticeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final View vLine;

  /**
   * A subclass must pass views in this order; tvContent and tvEdit share a type, so swapping them
   * compiles but binds the wrong one.
   */
  public RoomNoticeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvEdit, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.vLine = vLine;
  }

  @NonNull
  public static RoomNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root; the caller must attach getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_notice_dialog, null, false, component);
  }

  @NonNull
  public static RoomNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_notice_dialog, root, attachToRoot, component);
  }

  public static RoomNoticeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomNoticeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomNoticeDialogBinding)bind(component, view, R.layout.live_room_notice_dialog);
  }
}
