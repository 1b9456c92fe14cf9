/*
 * Concrete binding for the attention list layout. It walks the view tree once with mapBindings,
 * passes three of the views it finds to the parent class and keeps the ConstraintLayout root
 * itself. The layout has nothing to bind, so executeBindings only clears dirtyFlags, and the flag
 * just records whether a rebind is still outstanding.
 */
package user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public class AttentionListBinding extends AbstractAttentionListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each view id gets a slot in the bindings array, and slot 0 is kept for the root. That makes
    // the count passed to mapBindings 4, one more than the ids registered here.
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.titlebar, 3);
  }

  @NonNull
  public final ConstraintLayout layoutRoot;

  public long dirtyFlags = -1;

  public AttentionListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AttentionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2] is the RecyclerView and bindings[1] the RefreshLayout, swapped to match the
    // parent's parameter order.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.lannonex.adapter.refresh.RefreshLayout) bindings[1], (com.garrilix.titlebar.SuperTitleBar) bindings[3]);
    this.layoutRoot = (ConstraintLayout) bindings[0];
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
