/*
 * Builds the report-screen binding by resolving its views once from the inflated hierarchy, using
 * an id-to-slot table, and hands them to the abstract binding. No variables or observable fields
 * are bound, so rebinding only switches dirtyFlags between pending and cleared.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.other.R;

public class ActivityToReportBindingImpl extends ActivityToReportBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is reserved for the root LinearLayout, and these four ids fill slots 1 to 4. That is
    // why mapBindings below is asked for 5 slots.
    sViewsWithIds.put(R.id.rv_type, 1);
    sViewsWithIds.put(R.id.et_content, 2);
    sViewsWithIds.put(R.id.layout_image, 3);
    sViewsWithIds.put(R.id.tv_submit, 4);
  }
  /**
   * Starts with every bit set; invalidateAll() sets it to 0x1 and executeBindings() clears it.
   */
  public long dirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public ActivityToReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityToReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameters follow the abstract constructor, not slot order: slot 2 (et_content) becomes
    // contentEdit and slot 1 (rv_type) becomes typeList. The leading 0 means no observable fields
    // are tracked.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (FrameLayout) bindings[3]
        , (RecyclerView) bindings[1]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a pass scheduled, so hasPendingBindings reports true until executeBindings has run.
    invalidateAll();
  }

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
      // Reports every variable id as accepted without storing the value, since executeBindings
      // reads no variables.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false ;
  }

}
