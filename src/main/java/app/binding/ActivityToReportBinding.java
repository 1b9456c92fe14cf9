/*
 * Gives typed, non-null access to the four views of the report screen's layout: a type list, a
 * content editor, an image container and a submit label. Instances come from the inflate
 * overloads, which build the layout, or from bind, which attaches to a view already inflated from
 * that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated variants, so all paths reach
 * ViewDataBinding with the same layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.other.R;

public abstract class ActivityToReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final TextView submitText;

  /**
   * Takes views the subclass has already located. _localFieldCount is the number of observable
   * fields the subclass tracks, and the subclass passes 0.
   */
  public ActivityToReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, FrameLayout layoutImage, RecyclerView rvType, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = etContent;
    this.imageLayout = layoutImage;
    this.typeList = rvType;
    this.submitText = tvSubmit;
  }

  @NonNull
  public static ActivityToReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.other_activity_to_report, null, false, component);
  }

  @NonNull
  public static ActivityToReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.other_activity_to_report, root, attachToRoot, component);
  }

  public static ActivityToReportBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the report layout.
    return (ActivityToReportBinding)ViewDataBinding.bind(component, view, R.layout.other_activity_to_report);
  }
}
