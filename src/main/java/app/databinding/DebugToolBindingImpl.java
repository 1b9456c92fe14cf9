/*
 * Concrete binding for the debug tool layout. It looks up three views by id, passes them to
 * DebugToolBinding and tracks a single dirty flag. invalidateAll sets the flag to 1 and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public class DebugToolBindingImpl extends DebugToolBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The three ids take slots 1 to 3 and the root takes slot 0, which is why mapBindings is asked
   * for 4 slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.cmi_iso, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  /**
   * Begins at all bits set, so a pending rebind is reported from construction onward.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public DebugToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DebugToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reordered to the superclass parameters: slot 2 becomes cmiIso, slot 3 recyclerView and slot
    // 1 titlebar.
    super(bindingComponent, root, 0
        , (com.lannonex.widget.CustomMenuItem) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.garrilix.titlebar.SuperTitleBar) bindings[1]
        );
    // The layout's root must be a LinearLayout or this cast throws ClassCastException.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variableId and keeps nothing.
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings write it with.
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
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
