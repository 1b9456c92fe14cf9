/*
 * Builds the security screen binding by mapping the inflated LinearLayout tree into nine slots and
 * handing the id'd views to SecurityActivityBinding. It keeps one dirty flag for pending rebinds.
 * With no variables or observed fields, executing bindings just clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.other.R;
import com.lannonex.widget.SimpleMenuItem;
import com.lannonex.widget.SwitchButton;
import com.garrilix.titlebar.SuperTitleBar;

public class SecurityActivityBindingImpl extends SecurityActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Maps view ids to their slots in the bindings array.
  static {
    // These slot numbers are the indexes the constructor reads: titlebar is 1, so bindings[1]
    // becomes titleBar. Slot 0 belongs to the root.
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.tv_location_title, 2);
    sViewsWithIds.put(R.id.tv_location_tips, 3);
    sViewsWithIds.put(R.id.sw_location, 4);
    sViewsWithIds.put(R.id.cmi_black_list, 5);
    sViewsWithIds.put(R.id.cmi_phone_bind, 6);
    sViewsWithIds.put(R.id.cmi_modify_password, 7);
    sViewsWithIds.put(R.id.cmi_cancellation_account, 8);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public SecurityActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root at slot 0 plus the eight id'd views in slots 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public SecurityActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order, so slots are read out of order: 5 (black list),
    // 8, 7, 6, 4 (switch), 1 (title bar), 3 (tips), 2 (location title).
    super(bindingComponent, root, 0, (SimpleMenuItem) bindings[5], (SimpleMenuItem) bindings[8], (SimpleMenuItem) bindings[7], (SimpleMenuItem) bindings[6], (SwitchButton) bindings[4], (SuperTitleBar) bindings[1], (TextView) bindings[3], (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called after every field is set; it sets the flag to 1 and requests a rebind, so
    // hasPendingBindings stays true until executeBindings clears it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is reported as set; nothing is stored.
    return true;
  }
}
