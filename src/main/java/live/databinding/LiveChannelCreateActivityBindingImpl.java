/*
 * Concrete binding for the channel-create layout, whose only mapped view is the root; it is handed
 * to the parent as createLayout. No variable or observed field is held, so the only state is
 * dirtyFlags. invalidateAll sets it to 1 during construction, and executeBindings clears it to 0
 * without writing to any view.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LiveChannelCreateActivityBindingImpl extends LiveChannelCreateActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * The -1 start value is overwritten by invalidateAll in the constructor, so a finished instance
   * starts at 1.
   */
  public long dirtyFlags = -1L;

  public LiveChannelCreateActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With a slot count of 1 and no id table, mapBindings fills only bindings[0], which is the
    // root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public LiveChannelCreateActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        );
    // createLayout is bindings[0], the root, so this clears the root's plain tag before setRootTag
    // attaches this binding to it.
    this.createLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Only marks the binding clean, so hasPendingBindings turns false; no view property is set.
      this.dirtyFlags = 0;
    }
  }
}
