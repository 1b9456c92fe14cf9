/*
 * Concrete binding for the phone verification layout. mapBindings finds the root and four
 * id-bearing views in one pass. The four views go to the parent's constructor, and the root is
 * kept as rootLayout. The layout has no variables or expressions, so the binding cycle only
 * toggles mDirtyFlags: invalidateAll sets it to 1 and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero.
 */
package user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lannonex.user.R;

/**
 * Binds user_login_phone_verification.
 */
public class PhoneVerificationBindingImpl extends PhoneVerificationBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array; 0 is the root
  static {
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.tv_phone, 2);
    sViewsWithIds.put(R.id.et_code, 3);
    sViewsWithIds.put(R.id.tv_get_code, 4);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // dirty flag: all bits set until the first executeBindings
  public long mDirtyFlags = -1L;

  public PhoneVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are needed: index 0 for the root and 1 to 4 from sViewsWithIds, matching the
    // casts in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public PhoneVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count: no observable fields are tracked, which fits onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (com.garrilix.titlebar.SuperTitleBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // setRootTag then tags the root view with this binding, so a later bind on that view can find
    // it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True after construction or invalidateAll, until executeBindings has run.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Every variable id is reported as accepted, though nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions to evaluate: only the dirty flag is cleared.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
