/*
 * Maps the inflated settings LinearLayout into ten slots and passes the typed views to
 * SettingActivityBinding. It tracks pending rebinds with a single dirty flag. There are no
 * variables or observed fields, so executing bindings only clears the flag.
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

public class SettingActivityBindingImpl extends SettingActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Maps view ids to their slots in the bindings array.
  static {
    // The constructor reads these slot numbers back, for example cmi_clear_cache at 7 becomes
    // cmiClearCache. Slot 0 is the root.
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.cmi_enable_animator, 2);
    sViewsWithIds.put(R.id.sw_enable_animator, 3);
    sViewsWithIds.put(R.id.space, 4);
    sViewsWithIds.put(R.id.cmi_language, 5);
    sViewsWithIds.put(R.id.cmi_notify, 6);
    sViewsWithIds.put(R.id.cmi_clear_cache, 7);
    sViewsWithIds.put(R.id.cmi_log_upload, 8);
    sViewsWithIds.put(R.id.tv_logout, 9);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public SettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the root at slot 0 plus the nine id'd views in slots 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public SettingActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in superclass parameter order: 7 (clear cache), 2, 5, 8, 6, 4 (space), 3
    // (switch), 1 (title bar), 9 (logout).
    super(bindingComponent, root, 0, (SimpleMenuItem) bindings[7], (SimpleMenuItem) bindings[2], (SimpleMenuItem) bindings[5], (SimpleMenuItem) bindings[8], (SimpleMenuItem) bindings[6], (View) bindings[4], (SwitchButton) bindings[3], (SuperTitleBar) bindings[1], (TextView) bindings[9]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Placed after all fields are assigned. It sets the flag to 1 and requests a rebind, so
    // hasPendingBindings reports true until executeBindings runs.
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
    // Reports every variable id as accepted; none is kept.
    return true;
  }
}
