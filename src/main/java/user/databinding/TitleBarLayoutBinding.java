/*
 * Concrete binding for a layout with a SuperTitleBar above a FrameLayout content area. mapBindings
 * fills a three-slot array from the ID table, and the constructor hands the two views to
 * UserLoginHelpActivityBinding. With no expressions to evaluate, the binding only tracks a
 * pending-rebind flag. invalidateAll() sets the flag, executeBindings() clears it, and
 * hasPendingBindings() reads it, all under the instance lock.
 */
package user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public class TitleBarLayoutBinding extends UserLoginHelpActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, every bit set, so hasPendingBindings() is true until executeBindings() first
   * clears it.
   */
  public long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // titlebar goes to slot 1 and layout_content to slot 2. Slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.layout_content, 2);
  }

  public TitleBarLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the two mapped IDs plus the root slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public TitleBarLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the content FrameLayout first (slot 2) and the title bar second (slot
    // 1).
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (com.garrilix.titlebar.SuperTitleBar) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Attaches this binding to root so DataBindingUtil lookups on that view return it.
    setRootTag(root);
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
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this always returns false.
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
