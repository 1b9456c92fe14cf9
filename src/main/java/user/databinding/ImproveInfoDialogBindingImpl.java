/*
 * Concrete binding for the profile dialog. mapBindings walks the inflated tree into 18 slots: the
 * root at 0 and the 17 id'd views at the indices set in the static block. The second constructor
 * casts the slots and hands them to the superclass in field order. It then keeps the root frame
 * and marks the binding dirty. The layout has no variables or observed fields, so a rebind only
 * clears the dirty flag.
 */
package user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lannonex.user.R;

/**
 * Binds user_dialog_improve_info; its root frame holds the cl_parent panel.
 */
public class ImproveInfoDialogBindingImpl extends ImproveInfoDialogBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array; 0 is the root
  static {
    // Each index here must match the slot the constructor casts for that field. A new view needs
    // the next free index and a larger count in mapBindings.
    sViewsWithIds.put(R.id.cl_parent, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.lottie_welcome, 3);
    sViewsWithIds.put(R.id.iv_avatar, 4);
    sViewsWithIds.put(R.id.cl_name, 5);
    sViewsWithIds.put(R.id.et_name, 6);
    sViewsWithIds.put(R.id.iv_clean, 7);
    sViewsWithIds.put(R.id.iv_edit, 8);
    sViewsWithIds.put(R.id.view_edit_shadow, 9);
    sViewsWithIds.put(R.id.line_edit, 10);
    sViewsWithIds.put(R.id.ll_male, 11);
    sViewsWithIds.put(R.id.iv_male, 12);
    sViewsWithIds.put(R.id.tv_male, 13);
    sViewsWithIds.put(R.id.ll_female, 14);
    sViewsWithIds.put(R.id.iv_female, 15);
    sViewsWithIds.put(R.id.tv_female, 16);
    sViewsWithIds.put(R.id.tv_done, 17);
  }

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  // dirty flag: all bits set until the first executeBindings
  public long mDirtyFlags = -1L;

  public ImproveInfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the root plus the 17 ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public ImproveInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed local fields, since the layout has no observables.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root frame's tag, and setRootTag then stores this binding on the root, so a later
    // lookup from the view finds it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and requests a rebind. The rebind then only clears the flag.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending, including the initial -1 set before the constructor
      // runs.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 is the only dirty bit, since the layout has no variables to track.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions to evaluate: only the dirty flag is cleared.
    synchronized (this) {
      // Clearing the flag makes hasPendingBindings report false until invalidateAll runs again.
      mDirtyFlags = 0L;
    }
  }
}
