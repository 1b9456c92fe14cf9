/*
 * Turns an inflated other_dialog_room_web tree into a slot array and hands the typed views up to
 * DialogRoomWebBinding. It tracks whether a rebind is pending with a single dirty flag. The layout
 * has no variables or observed fields, so executing bindings only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.other.R;

public class DialogRoomWebBindingImpl extends DialogRoomWebBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Maps view ids to their slots in the bindings array.
  static {
    // Slot numbers are the indexes the constructor reads back: ivBack is put at 2 below, so
    // bindings[2] is cast to ImageView. Slot 0 is kept for the root.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.layout_content, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public DialogRoomWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root at slot 0 plus the four id'd views in slots 1 to 4; sIncludes is null because
    // nothing is included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DialogRoomWebBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: bindings[2] (ivBack), then
    // 4 (layout_content), 1 (tvTitle) and 3 (view).
    super(bindingComponent, root, 0, (ImageView) bindings[2], (FrameLayout) bindings[4], (TextView) bindings[1], (View) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so requestRebind only happens once every field is assigned; it sets the flag to 1,
    // so hasPendingBindings is true until executeBindings runs.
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
        // There is nothing to copy into views, so executing only marks the binding clean.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable id as accepted without storing anything.
    return true;
  }
}
