/*
 * Fills the DialogButtonBinding fields from the view tree and tracks one dirty bit for a full
 * refresh. With no variables and no observed fields, executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public class DialogButtonBindingImpl extends DialogButtonBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each child view id to its slot in the bindings array, with slot 0 left for the root;
    // the vertical line, for example, lands in slot 2 and is passed on as verticalLine.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.base_common_dialog_negative_button, 1);
    sViewsWithIds.put(R.id.base_common_dialog_vertical_line, 2);
    sViewsWithIds.put(R.id.base_common_dialog_positive_button, 3);
  }

  public DialogButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots cover the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public DialogButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the marker tag that mapBindings read from the root, then setRootTag records this
    // binding on the root view so later lookups find it.
    this.layoutAction.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0 exists; setting it makes hasPendingBindings return true until the scheduled
        // executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1; every read
   * and write in this class happens under synchronized(this).
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
