/*
 * Fills the copy-delete binding from a 4-slot array that mapBindings builds by walking the
 * inflated tree. Slot 0 is the root ConstraintLayout, and slots 1 to 3 come from viewsWithIds. No
 * variables or observed fields exist, so setVariable reports any id as set and executeBindings
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public class CopyDeleteDialogBindingImpl extends CopyDeleteDialogBinding {

  @Nullable
  public static final IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_copy, 1);
    viewsWithIds.put(R.id.v_line, 2);
    viewsWithIds.put(R.id.tv_delete, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public CopyDeleteDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  public CopyDeleteDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are not in field order: tv_delete sits in slot 3 and v_line in slot 2. The casts
    // therefore pick bindings[1], bindings[3] and bindings[2] to match the tvCopy, tvDelete and
    // vLine parameters.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (View) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
      }
    requestRebind();
    }

  /**
   * Clears dirtyFlags under the same lock that invalidateAll uses, so hasPendingBindings returns
   * false until the next invalidateAll.
   */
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
