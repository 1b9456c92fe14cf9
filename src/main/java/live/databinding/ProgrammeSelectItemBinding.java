/*
 * Binds the live_programme_select_dialog_item layout, a ConstraintLayout holding a title and a
 * content TextView, to typed fields. The static factories either inflate a fresh copy or bind a
 * view that already exists. Both routes go through ViewDataBinding, which creates the concrete
 * subclass and calls the constructor with the views it found. The shorter overloads use
 * DataBindingUtil's default component and delegate.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public abstract class ProgrammeSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * The field count goes to ViewDataBinding to size its observer tracking; the three views are
   * kept in final fields.
   */
  public ProgrammeSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = constraint;
    this.contentText = content;
    this.titleText = title;
  }

  @NonNull
  @Deprecated
  public static ProgrammeSelectItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller receives an unattached root
    // view.
    return (ProgrammeSelectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_programme_select_dialog_item, null, false, component);
  }

  public static ProgrammeSelectItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgrammeSelectItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must belong to the
    // live_programme_select_dialog_item layout or a ClassCastException follows.
    return (ProgrammeSelectItemBinding)ViewDataBinding.bind(component, view, R.layout.live_programme_select_dialog_item);
  }

  @NonNull
  public static ProgrammeSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgrammeSelectItemBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateIntoWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgrammeSelectItemBinding inflateIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, its layout params apply to the inflated view; attachToRoot true also
    // adds the view to root.
    return (ProgrammeSelectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_programme_select_dialog_item, root, attachToRoot, component);
  }
}
