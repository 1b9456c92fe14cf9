/*
 * Exposes the list, refresh container and title bar of the live_room_invite_mic_dialog layout as
 * typed final fields. Instances come only from the static factories: inflating creates the views,
 * and bind wraps a view hierarchy that already exists. Both paths go through ViewDataBinding,
 * which creates the concrete subclass and calls this constructor with the views it located. The
 * variants without a component fill in DataBindingUtil's default component and delegate.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.live.R;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class InviteMicDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final SuperTitleBar titleBar;

  /**
   * The three views are stored as given, and the field count is handed to the superclass for
   * observable tracking.
   */
  public InviteMicDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RefreshLayout refreshLayout, SuperTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titlebar;
  }

  @NonNull
  @Deprecated
  public static InviteMicDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and has no container layout params;
    // the caller must attach it itself.
    return (InviteMicDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_room_invite_mic_dialog, null, false, component);
  }

  public static InviteMicDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteMicDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding ViewDataBinding returns for this layout id, so it throws
    // ClassCastException if the view's layout maps to another binding class.
    return (InviteMicDialogBinding)ViewDataBinding.bind(component, view, R.layout.live_room_invite_mic_dialog);
  }

  @NonNull
  public static InviteMicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InviteMicDialogBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateIntoWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InviteMicDialogBinding inflateIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it shapes the root's layout params, and attachToRoot decides whether
    // the view is also added to root.
    return (InviteMicDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_room_invite_mic_dialog, root, attachToRoot, component);
  }
}
