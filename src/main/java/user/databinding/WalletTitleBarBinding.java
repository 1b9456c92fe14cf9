/*
 * Concrete binding for a title bar layout with back, edit and menu icons, a title, and a wealth
 * row of gold and integral texts with their views. mapBindings fills a ten-slot array from the
 * static ID table. The constructor then passes nine views into UserDetailsTitlebarMeBinding in
 * that class's parameter order. The layout has no expressions, so dirtyFlags only records whether
 * executeBindings() has run since the last invalidateAll().
 */
package user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public class WalletTitleBarBinding extends UserDetailsTitlebarMeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * All bits set: hasPendingBindings() is true from construction until executeBindings() runs.
   */
  public long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // Nine ID slots, 1 to 9. Slot 0 is kept for the root ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ic_back, 1);
    sViewsWithIds.put(R.id.layout_wealth, 2);
    sViewsWithIds.put(R.id.tv_gold, 3);
    sViewsWithIds.put(R.id.tv_integral, 4);
    sViewsWithIds.put(R.id.v_gold, 5);
    sViewsWithIds.put(R.id.v_integral, 6);
    sViewsWithIds.put(R.id.ic_menu, 7);
    sViewsWithIds.put(R.id.ic_edit, 8);
    sViewsWithIds.put(R.id.tv_title, 9);
  }

  public WalletTitleBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is nine mapped IDs plus the root slot. A smaller size would drop tv_title at index 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public WalletTitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the superclass parameters, not slot numbers. For example, ic_edit (slot 8)
    // is passed second and ic_menu (slot 7) third. A cast that does not match the layout's view
    // type throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.lannonex.widget.IconFontView) bindings[1]
        , (com.lannonex.widget.IconFontView) bindings[8]
        , (com.lannonex.widget.IconFontView) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the binding tag on the root after capturing it as rootLayout.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests the first rebind after construction.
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
    // Every variable id is accepted and ignored, returning true.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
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
