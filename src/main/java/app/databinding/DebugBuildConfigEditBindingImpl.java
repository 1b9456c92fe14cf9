/*
 * Concrete binding for the debug build-config edit layout. It maps the layout's views into slots,
 * hands them to DebugBuildConfigEditBinding and keeps a single dirty flag. With no expressions to
 * evaluate, executeBindings only clears that flag, so the rebind cycle started by invalidateAll
 * does no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public class DebugBuildConfigEditBindingImpl extends DebugBuildConfigEditBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.et_api, 2);
    sViewsWithIds.put(R.id.et_web, 3);
  }
  /**
   * Starts with all bits set, so hasPendingBindings is already true before the constructor's
   * invalidateAll narrows the value to 1.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public DebugBuildConfigEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DebugBuildConfigEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order: slot 2 goes to etApi, slot 3 to etWeb and slot 1 to
    // titlebar.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (com.garrilix.titlebar.SuperTitleBar) bindings[1]
        );
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view so a later bind lookup on that view finds this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variableId and stores nothing.
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    // Schedules a rebind that ends in executeBindings, which resets the flag to 0.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
