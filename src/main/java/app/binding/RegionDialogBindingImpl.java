/*
 * Resolves the five views of the region dialog from the inflated hierarchy in a single pass, using
 * an id-to-slot table, and hands them to the abstract binding. The layout has no data expressions,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one flag word.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.other.R;
import com.lannonex.widget.ClearEditText;
import com.garrilix.status.SuperStatusView;

public class RegionDialogBindingImpl extends RegionDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids take slots 1 to 5 in this order. Slot 0 holds the root, hence the 6 slots below.
    sViewsWithIds.put(R.id.et_key, 1);
    sViewsWithIds.put(R.id.iv_search, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
    sViewsWithIds.put(R.id.statusView, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }
  /**
   * Any nonzero value means a binding pass is pending: -1 at construction, 0x1 after
   * invalidateAll, and 0 after executeBindings.
   */
  public long dirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public RegionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public RegionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 (recyclerView) and slot 4 (statusView) are passed in constructor order, not slot
    // order.
    super(bindingComponent, root, 0
        , (ClearEditText) bindings[1]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[5]
        , (SuperStatusView) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the lock so that hasPendingBindings() sees a consistent value.
        dirtyFlags = 0x1L;
    }
    requestRebind();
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

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id and stores nothing.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false ;
  }

}
