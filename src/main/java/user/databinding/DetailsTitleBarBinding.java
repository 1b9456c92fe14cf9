/*
 * Concrete binding for the details title bar layout. A static ID table tells mapBindings which
 * array slot gets each view, and the constructor passes slots 1 to 3 into
 * DetailsTitleBarBaseBinding. There are no bound expressions, so dirtyFlags alone tracks whether a
 * rebind is pending. invalidateAll() sets it and executeBindings() clears it, both under the
 * instance lock.
 */
package user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public class DetailsTitleBarBinding extends DetailsTitleBarBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * -1 makes hasPendingBindings() true until the first executeBindings() call.
   */
  public long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // ic_back, ic_menu and tv_title map to slots 1, 2 and 3. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ic_back, 1);
    sViewsWithIds.put(R.id.ic_menu, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
  }

  public DetailsTitleBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the three mapped IDs plus one slot for the root view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DetailsTitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[1] becomes backIcon and bindings[2] becomes operationIcon through the superclass
    // parameters icBack and icMenu.
    super(bindingComponent, root, 0
        , (com.lannonex.widget.IconFontView) bindings[1]
        , (com.lannonex.widget.IconFontView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag after it has been captured as rootLayout.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings() pass right after construction.
    invalidateAll();
  }

  // Marks everything dirty and schedules a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ignores the variable and returns true for every id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never requests a rebind.
    return false;
  }

  // No bound expressions; only the dirty flags are cleared.
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
