/*
 * Concrete binding for user_label_custom_dialog. sViewsWithIds gives five view ids their slots,
 * mapBindings collects six views from the root, and the constructor passes slots 1 to 5 to the
 * parent's typed fields and keeps slot 0 as rootLayout. A single dirty flag, guarded by the
 * instance lock, drives the rest: the constructor sets it and requests a rebind, executeBindings
 * resets it to zero, and hasPendingBindings reports whether it is non-zero.
 */
package user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;
import com.lannonex.widget.ClearEditText;
import com.lannonex.widget.IconFontView;

public class LabelCustomDialogBindingImpl extends LabelCustomDialogBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.tv_cancel, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_add, 3);
    sViewsWithIds.put(R.id.et_content, 4);
    sViewsWithIds.put(R.id.ic_clear, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 (all bits set), so hasPendingBindings() reports pending until executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  public LabelCustomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // The array has six slots: index 0 for the root and 1 to 5 taken from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public LabelCustomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // tv_add was put at slot 3, so bindings[3] becomes tvAdd, tv_cancel at slot 1 becomes
    // tvCancel, and tv_title at slot 2 becomes tvTitle.
    super(bindingComponent, root, 0
        , (ClearEditText) bindings[4]
        , (IconFontView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  // true while bindings are still pending
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // marks everything dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    // Runs after the lock is released, so the flag is already set when the rebind is scheduled.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without storing anything, so the value has no effect on
    // executeBindings.
    return true;
  }

  // clears the dirty flags; this layout has no expressions to evaluate
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }
}
