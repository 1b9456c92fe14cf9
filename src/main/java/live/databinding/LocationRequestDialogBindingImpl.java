/*
 * Concrete binding for the location request dialog that finds the layout's views by id and passes
 * them to LocationRequestDialogBinding. mapBindings fills an array whose slot 0 is the root and
 * whose slots 1 to 7 follow the viewsWithIds table. The constructor then casts each slot to its
 * field. Dirty state lives in dirtyFlags under the instance lock; with no variables or observed
 * fields, executeBindings only clears it.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class LocationRequestDialogBindingImpl extends LocationRequestDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
    viewsWithIds.put(R.id.iv_icon, 1);
    viewsWithIds.put(R.id.tv_title, 2);
    viewsWithIds.put(R.id.tv_content, 3);
    viewsWithIds.put(R.id.v_line_1, 4);
    viewsWithIds.put(R.id.tv_negative, 5);
    viewsWithIds.put(R.id.v_line_2, 6);
    viewsWithIds.put(R.id.tv_positive, 7);
  }

  /**
   * Starts at -1, with every bit set, so the binding counts as dirty until executeBindings() clears it.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public LocationRequestDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots cover the root plus the seven ids in viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  public LocationRequestDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[2], (android.view.View) bindings[4], (android.view.View) bindings[6]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag; setRootTag then associates this binding with the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves dirtyFlags at 1 and asks the base class to schedule a rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll() and executeBindings() write under.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as set without storing the value, so nothing is rebound.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
