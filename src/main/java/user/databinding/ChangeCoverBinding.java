/*
 * Builds the change-cover binding from an inflated view. mapBindings fills a three-slot array:
 * slot 0 is the ConstraintLayout root, and slots 1 and 2 are the FrameLayout and TextView named in
 * sViewsWithIds. Binding state is a single long, dirtyFlags, which invalidateAll sets and
 * executeBindings clears, both under the instance lock.
 */
package user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public class ChangeCoverBinding extends AbstractChangeCoverBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fl_layout, 1);
    sViewsWithIds.put(R.id.tv_change_cover, 2);
  }

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * It starts at -1, which is nonzero, so hasPendingBindings is already true before the
   * constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  public ChangeCoverBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ChangeCoverBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.widget.TextView) bindings[2]);
    this.layoutRoot = (ConstraintLayout) bindings[0];
    // Clearing the root's tag removes the marker mapBindings used to find it. setRootTag then
    // stores this binding on the view.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
