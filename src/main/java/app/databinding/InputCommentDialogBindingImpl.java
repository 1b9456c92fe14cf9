/*
 * Fills the ten view fields of InputCommentDialogBinding from the view tree and keeps the root
 * FrameLayout in its own field. It holds no variables and observes no fields, so its dirty mask
 * has a single bit. invalidateAll sets that bit and executeBindings clears it without writing to
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public class InputCommentDialogBindingImpl extends InputCommentDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets a fixed slot in the bindings array, starting at 1 because slot 0 is the root;
    // iv_delete, for example, maps to slot 10 and is passed as ivDelete.
    sViewsWithIds.put(R.id.motionLayout, 1);
    sViewsWithIds.put(R.id.cl_input, 2);
    sViewsWithIds.put(R.id.cl_comment, 3);
    sViewsWithIds.put(R.id.et_comment, 4);
    sViewsWithIds.put(R.id.iv_emoji, 5);
    sViewsWithIds.put(R.id.tvSend, 6);
    sViewsWithIds.put(R.id.clBottom, 7);
    sViewsWithIds.put(R.id.fl_emoji, 8);
    sViewsWithIds.put(R.id.lv_emoji, 9);
    sViewsWithIds.put(R.id.iv_delete, 10);
  }
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public InputCommentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root plus the ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public InputCommentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in constructor order, not slot order, so the indexes jump around. Swapping two
    // of them would hand a view to the wrong field or fail the cast.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.EditText) bindings[4]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (com.lannonex.base.support.widget.emoji.EmojiListView) bindings[9]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's binding tag after mapping; setRootTag then records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Every bit is set at first; the constructor's invalidateAll narrows the mask to 0x1.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
