/*
 * Holds final references to the recycler view, refresh layout and title text of
 * live_room_details_visitor_record_dialog, set once through the constructor by a concrete
 * subclass. The static methods either inflate that layout or bind an existing view of it. Each
 * overload without a component supplies DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload, which is where the layout id is named.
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

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.live.R;

public abstract class VisitorRecordDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The first three arguments go unchanged to ViewDataBinding, where _localFieldCount sizes the
   * base class's table of observed fields; the three views are stored as given.
   */
  public VisitorRecordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RefreshLayout refreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VisitorRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VisitorRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent no layout params are generated for the root, so its layout_ attributes
    // take effect only once the caller adds it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_details_visitor_record_dialog, null, false, component);
  }

  @NonNull
  public static VisitorRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VisitorRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_details_visitor_record_dialog, root, attachToRoot, component);
  }

  public static VisitorRecordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitorRecordDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base bind returns a binding of another class for
    // this view.
    return (VisitorRecordDialogBinding)bind(component, view, R.layout.live_room_details_visitor_record_dialog);
  }
}
