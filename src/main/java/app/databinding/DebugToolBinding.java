/*
 * Declares the typed binding for the base_debug_dialog_tool layout. It holds a CustomMenuItem, a
 * RecyclerView and a SuperTitleBar taken from the inflated views. All static factories pass that
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The no-component overloads
 * substitute DataBindingUtil.getDefaultComponent(), and each cast yields an instance of a concrete
 * subclass such as DebugToolBindingImpl.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.base.R;
import com.lannonex.widget.CustomMenuItem;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class DebugToolBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the subclass's bindings array.
   */
  @NonNull
  public final CustomMenuItem cmiIso;

  /**
   * Filled from slot 3. No adapter or layout manager is assigned by these bindings, so the caller
   * must set them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from slot 1.
   */
  @NonNull
  public final SuperTitleBar titlebar;

  /**
   * Stores the views only; the subclass passes 0 for _localFieldCount because it observes no
   * fields.
   */
  public DebugToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomMenuItem cmiIso, RecyclerView recyclerView, SuperTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmiIso = cmiIso;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
  }

  @NonNull
  public static DebugToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToRoot false, leaving the caller to attach getRoot().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DebugToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DebugToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is of another type.
    return (DebugToolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_debug_dialog_tool, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DebugToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DebugToolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_debug_dialog_tool, null, false, component);
  }

  public static DebugToolBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DebugToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (DebugToolBinding)ViewDataBinding.bind(component, view, R.layout.base_debug_dialog_tool);
  }
}
