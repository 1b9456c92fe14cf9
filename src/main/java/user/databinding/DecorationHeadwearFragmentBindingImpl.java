/*
 * Concrete binding for user_decoration_headwear_fragment. The static table maps five view ids to
 * array slots, mapBindings fills a six-element array from the root view, and the constructor
 * passes slots 1 to 5 to the parent's typed fields and keeps slot 0 as rootLayout. After that,
 * only a dirty flag guarded by the instance lock is tracked: the constructor sets it and requests
 * a rebind, executeBindings resets it, and hasPendingBindings reports whether it is non-zero.
 */
package user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.base.support.widget.AvatarView;
import com.lannonex.user.R;

public class DecorationHeadwearFragmentBindingImpl extends DecorationHeadwearFragmentBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.cl_avatar, 1);
    sViewsWithIds.put(R.id.iv_background, 2);
    sViewsWithIds.put(R.id.avatar_view, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 (all bits set), so hasPendingBindings() reports pending until executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  public DecorationHeadwearFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // The size 6 is one more than the highest slot in sViewsWithIds (5), and slot 0 is left for
    // the root view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public DecorationHeadwearFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // Slots follow sViewsWithIds, not argument order. avatar_view was put at 3, so bindings[3]
    // becomes avatarView, and refreshLayout at 4 goes to the fifth argument.
    super(bindingComponent, root, 0
        , (AvatarView) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (ShapeableImageView) bindings[2]
        , (RecyclerView) bindings[5]
        , (RefreshLayout) bindings[4]
        );

    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the tag before setRootTag matters if bindings[0] is the root view itself, because
    // the reverse order would erase the tag that setRootTag writes.
    this.rootLayout.setTag(null);

    setRootTag(root);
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
      // Any non-zero value counts as pending, since hasPendingBindings only compares against zero.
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
