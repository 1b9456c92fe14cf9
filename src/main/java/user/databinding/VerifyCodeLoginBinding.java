/*
 * Concrete binding for a code-login layout. It registers five view ids, collects those views plus
 * the ConstraintLayout root with mapBindings, and passes the five views to the CodeVerifyBinding
 * constructor: a VerifyEditText, a SuperTitleBar and three TextViews. With nothing to bind,
 * executeBindings only clears dirtyFlags, and setVariable returns true for any id without storing
 * the value.
 */
package user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

public class VerifyCodeLoginBinding extends CodeVerifyBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_tips, 3);
    sViewsWithIds.put(R.id.codeView, 4);
    sViewsWithIds.put(R.id.tv_login, 5);
  }

  @NonNull
  public final ConstraintLayout layoutRoot;
  public long dirtyFlags = -1;

  public VerifyCodeLoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public VerifyCodeLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow CodeVerifyBinding's parameter order, so the slots appear out of sequence:
    // codeView is slot 4, titlebar 1, tv_login 5, tv_tips 3 and tv_title 2.
    super(bindingComponent, root, 0
        , (com.lannonex.widget.VerifyEditText) bindings[4]
        , (com.garrilix.titlebar.SuperTitleBar) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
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
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // This is true from construction until the first executeBindings, because the constructor
        // ends with invalidateAll.
        return dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }
}
