/*
 * Locates the dialog's two labels in one pass over the inflated views and passes them to the
 * abstract binding. Nothing in the layout is bound to data, so the remaining methods only track
 * and clear a pending-rebind flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.other.R;

public class MediaPreviewSaveDialogBindingImpl extends MediaPreviewSaveDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // tv_save takes slot 1 and tv_cancel takes slot 2. Slot 0 is the root, which gives the 3 slots
    // requested from mapBindings.
    sViewsWithIds.put(R.id.tv_save, 1);
    sViewsWithIds.put(R.id.tv_cancel, 2);
  }
  /**
   * Starts with every bit set. invalidateAll() narrows it to 0x1 and executeBindings() clears it to 0.
   */
  public long dirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public MediaPreviewSaveDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public MediaPreviewSaveDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (tv_cancel) comes first because the abstract constructor lists the cancel label
    // before the save label.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root layout's tag, then tags the root with this binding, before invalidateAll
    // schedules the first pass.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a pending rebind before requestRebind() runs.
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
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false ;
  }

}
