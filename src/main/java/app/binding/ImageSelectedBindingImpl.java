/*
 * Binds the layout other_fragment_image_selected. mapBindings walks the inflated tree into an
 * array with the root in slot 0 and the view whose id is recyclerView in slot 1. The second
 * constructor hands slot 1 to the parent as its RecyclerView. The layout has no variables or
 * expressions, so the dirty flag only records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.other.R;

/**
 * Binding impl for other_fragment_image_selected: the root layout and its recycler list.
 */
public class ImageSelectedBindingImpl extends ImageSelectedBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the recyclerView id to slot 1, which the second constructor casts to RecyclerView for
    // the parent; a view of another type under that id makes construction throw
    // ClassCastException.
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  public long mDirtyFlags = -1L;

  public ImageSelectedBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 2 slots: the root and recyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ImageSelectedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the dirty flag and asks for a rebind, so executeBindings runs once and clears it again.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
