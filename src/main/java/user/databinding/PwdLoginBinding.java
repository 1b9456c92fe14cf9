/*
 * Creates the password login binding. mapBindings walks the inflated tree into a ten-slot array,
 * using the nine ids registered in the static block plus the root in slot 0. The constructor hands
 * nine of those views to the parent in the parent's field order and keeps the ConstraintLayout
 * root. There are no variables, so dirtyFlags is only set to 1 by invalidateAll and back to 0 by
 * executeBindings. Both writes, and the read in hasPendingBindings, hold the instance lock.
 */
package user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public class PwdLoginBinding extends AbstractPwdLoginBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.layout_id, 3);
    sViewsWithIds.put(R.id.et_id, 4);
    sViewsWithIds.put(R.id.layout_pwd, 5);
    sViewsWithIds.put(R.id.et_pwd, 6);
    sViewsWithIds.put(R.id.iv_password_state, 7);
    sViewsWithIds.put(R.id.tv_login, 8);
    sViewsWithIds.put(R.id.tv_forget_pwd, 9);
  }

  @NonNull
  public final ConstraintLayout layoutRoot;

  public long dirtyFlags = -1;

  public PwdLoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public PwdLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices come from the table, not from argument order. For example, etId is bindings[4]
    // because R.id.et_id was put at 4, and tvTitle is bindings[2].
    super(bindingComponent, root, 0
        , (com.lannonex.widget.ClearEditText) bindings[4]
        , (com.lannonex.widget.ClearEditText) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (com.garrilix.titlebar.SuperTitleBar) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
    );
    this.layoutRoot = (ConstraintLayout) bindings[0];
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    // requestRebind runs after the lock is released and schedules a later executeBindings instead
    // of binding on this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
