/*
 * Concrete binding for a phone-binding form layout with a region picker, phone and code inputs, a
 * get-code button, dividers and a submit button. mapBindings fills a 13-slot array from the static
 * ID table. The constructor then passes those views to UserDetailsBindFragmentBinding in that
 * class's parameter order. With no bound expressions, dirtyFlags only records whether
 * executeBindings() has run since the last invalidateAll().
 */
package user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public class BindPhoneBinding extends UserDetailsBindFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() first clears it.
   */
  public long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // Twelve ID slots, numbered 1 to 12. Slot 0 is reserved for the root ConstraintLayout, which
    // has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvBindId, 1);
    sViewsWithIds.put(R.id.layout_phone, 2);
    sViewsWithIds.put(R.id.layout_region, 3);
    sViewsWithIds.put(R.id.iv_region_flag, 4);
    sViewsWithIds.put(R.id.tv_region_code, 5);
    sViewsWithIds.put(R.id.et_phone, 6);
    sViewsWithIds.put(R.id.v_divider_num, 7);
    sViewsWithIds.put(R.id.et_code, 8);
    sViewsWithIds.put(R.id.tv_get_code, 9);
    sViewsWithIds.put(R.id.v_divider_code, 10);
    sViewsWithIds.put(R.id.tvHintCustomer, 11);
    sViewsWithIds.put(R.id.tv_submit, 12);
  }

  public BindPhoneBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the twelve mapped IDs plus the root slot. A smaller count would leave no slot for
    // tv_submit at index 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public BindPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not the slot numbers. For example,
    // bindings[8] (et_code) comes first and bindings[6] (et_phone) second. Each cast must match
    // the view's real type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[8]
        , (com.lannonex.widget.ClearEditText) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[7]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the root's binding tag, since the root is now held in rootLayout.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so executeBindings() runs once after
    // construction.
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
    // Every variable id is accepted and ignored. True is returned in all cases.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this always returns false and never triggers a rebind.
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
