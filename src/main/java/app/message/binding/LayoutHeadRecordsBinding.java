/*
 * Holds the two views of the head-records layout, layoutRecord and recyclerView, for code that
 * fills the list. The inflate overloads build the message_layout_head_records layout. The bind
 * overloads wrap an existing instance of it. Every short overload adds
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes an
 * explicit component. The fields are final and are set only in the constructor.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.message.R;

public abstract class LayoutHeadRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRecord;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * layoutRecord is a ConstraintLayout and recyclerView a RecyclerView; a subclass must hand over
   * views of exactly these types.
   */
  public LayoutHeadRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRecord, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRecord = layoutRecord;
    this.recyclerView = recyclerView;
  }

  /**
   * The result is not attached to any parent; the caller decides where it goes.
   */
  @NonNull
  public static LayoutHeadRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutHeadRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadRecordsBinding>inflateInternal(inflater, R.layout.message_layout_head_records, null, false, component);
  }

  /**
   * Pass the future parent as root so that the ConstraintLayout's layout params are resolved
   * against it.
   */
  @NonNull
  public static LayoutHeadRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutHeadRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadRecordsBinding>inflateInternal(inflater, R.layout.message_layout_head_records, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from the head-records layout.
   */
  public static LayoutHeadRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeadRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHeadRecordsBinding)bind(component, view, R.layout.message_layout_head_records);
  }
}
