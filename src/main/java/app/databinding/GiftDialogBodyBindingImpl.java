/*
 * Creates the gift-dialog-body binding by walking the inflated tree into a 3-slot array. Slot 0 is
 * the root LinearLayout, kept in panelLayout; viewsWithIds places tabLayout in slot 1 and
 * viewPager in slot 2. The binding has no variables, so its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;
import com.lannonex.widget.CustomTabLayout;
import com.lannonex.widget.NoScrollViewPager;

public class GiftDialogBodyBindingImpl extends GiftDialogBodyBinding {

  @Nullable
  public static final IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tabLayout, 1);
    viewsWithIds.put(R.id.viewPager, 2);
  }

  // views
  @NonNull
  public final LinearLayout panelLayout;

  public long dirtyFlags = -1L;

  public GiftDialogBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 3 has to cover slots 0 to 2, the highest index in viewsWithIds plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  public GiftDialogBodyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomTabLayout) bindings[1]
        , (NoScrollViewPager) bindings[2]
        );
    this.panelLayout = (LinearLayout) bindings[0];
    this.panelLayout.setTag(null);
    setRootTag(root);
    // rebind info.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
          return true;
        }
      }
    return false;
  }

  /**
   * Sets the flag to 1 under the lock, then calls requestRebind after the lock is released.
   */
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variable, @Nullable Object variableValue) {
    boolean variableSet = true;
    return variableSet;
  }
}
