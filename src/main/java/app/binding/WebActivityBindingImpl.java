/*
 * Builds a WebActivityBinding from a tree whose only bound view is the root itself. It tracks
 * whether a rebind is pending with one dirty flag. With no variables or observed fields, executing
 * bindings only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebActivityBindingImpl extends WebActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public WebActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public WebActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root view is the FrameLayout itself, so bindings[0] becomes layoutContent and no
    // separate root field exists.
    super(bindingComponent, root, 0, (FrameLayout) bindings[0]
        );
    this.layoutContent.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind once layoutContent is assigned.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
