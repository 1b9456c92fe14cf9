package user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

/**
 * The layout has no variables or expressions, so this class only holds view references and a dirty
 * flag.
 */
public class AccountCloseActivityBindingImpl extends AccountCloseActivityBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    // These indices must match the bindings[] casts in the constructor. Index 0 is kept for the
    // root, which is a LinearLayout here.
    sViewsWithIds.put(R.id.tv_warn, 1);
    sViewsWithIds.put(R.id.tv_submit, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1 (all bits set), so hasPendingBindings() reports pending until executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  public AccountCloseActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // 3 slots: the root at 0 plus tv_warn at 1 and tv_submit at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public AccountCloseActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );

    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Called last, after every field including rootLayout has been assigned.
    invalidateAll();
  }

  // true while bindings are still pending
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // marks everything dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and discards the value.
    return true;
  }

  // clears the dirty flags; this layout has no expressions to evaluate
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }
}
