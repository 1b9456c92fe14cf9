/*
 * Concrete binding for the bind-success layout. It maps three views by ID with
 * ViewDataBinding.mapBindings and hands them to BindSuccessBaseBinding. The layout has no
 * expressions, so executeBindings() only clears dirtyFlags. invalidateAll() sets the flag and asks
 * for a rebind, and hasPendingBindings() reports whether that rebind has run yet. All three use
 * the instance lock.
 */
package user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public class BindSuccessBinding extends BindSuccessBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Every bit set, so the binding is pending from construction until executeBindings().
   */
  public long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // iv_avatar, tv_phone and tv_submit go to slots 1 to 3. The root takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.tv_phone, 2);
    sViewsWithIds.put(R.id.tv_submit, 3);
  }

  public BindSuccessBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array length 4 is the three mapped IDs plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public BindSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1, 2 and 3 map in order to imageView, phoneText and submitButton. A type mismatch in
    // the layout would throw ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Set before invalidateAll() so no pending work sees a null root.
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Drops the binding tag on the root view now that it is held in rootLayout.
    this.rootLayout.setTag(null);
    // Tags root with this binding so DataBindingUtil lookups on that view find it.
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
    // Ignores the id and value and returns true for every call.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist; zero local fields were passed to the superclass.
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
