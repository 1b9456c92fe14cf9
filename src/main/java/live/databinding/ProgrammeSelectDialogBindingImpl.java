/*
 * Concrete binding for the programme selection dialog that maps the layout's views into a
 * five-slot array and passes them to ProgrammeSelectDialogBinding. Slot 0 holds the FrameLayout
 * root, and slots 1 to 4 follow the viewsWithIds table. Pending work is tracked in dirtyFlags
 * under the instance lock. Since nothing is bound, executeBindings only clears it.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class ProgrammeSelectDialogBindingImpl extends ProgrammeSelectDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Slot numbers start at 1 because the constructor reads the root from slot 0.
    viewsWithIds.put(R.id.titleBar, 1);
    viewsWithIds.put(R.id.refreshLayout, 2);
    viewsWithIds.put(R.id.recyclerView, 3);
    viewsWithIds.put(R.id.confirm_button, 4);
  }

  /**
   * Starts at -1, so the binding is dirty until executeBindings() resets it.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public ProgrammeSelectDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots hold the root plus the four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  public ProgrammeSelectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.lannonex.adapter.refresh.RefreshLayout) bindings[2], (com.garrilix.titlebar.SuperTitleBar) bindings[1]);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1, overriding the initial -1, and requests a rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locked like the writes in invalidateAll() and executeBindings(), so the flag is read consistently.
    synchronized(this) {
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
    // Accepts any variable id without storing the value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered; the constructor passed 0 as the
    // local field count.
    return false;
  }
}
