/*
 * Concrete binding for audio_collection_activity. A static table maps view ids to array slots,
 * mapBindings fills an array of views from the root using that table, and the array constructor
 * casts each slot into the matching field of the parent type. One dirty-flag word, read and
 * written while synchronized on the binding, records whether a rebind is pending. invalidateAll
 * sets the flag and requests a rebind, and executeBindings clears it without touching any view.
 */
package audio.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannonex.audio.R;
import com.lannonex.audio.ui.collection.AudioCollectionAppBarLayout;
import com.lannonex.widget.IconFontView;
import com.garrilix.status.SuperStatusView;

public class ActivityAudioCollectionBindingImpl extends ActivityAudioCollectionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  @NonNull
  public final ConstraintLayout mboundView0;

  static {
    // Slot 0 is reserved for the root ConstraintLayout, so the ids take slots 1 to 15. Each number
    // here must match the index read for that view in the array constructor.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.coordinatorLayout, 1);
    sparseIntArray.put(R.id.layout_image, 2);
    sparseIntArray.put(R.id.iv_cover_bg, 3);
    sparseIntArray.put(R.id.appBarLayout, 4);
    sparseIntArray.put(R.id.space_titleBar, 5);
    sparseIntArray.put(R.id.iv_cover, 6);
    sparseIntArray.put(R.id.tv_title, 7);
    sparseIntArray.put(R.id.rv_label, 8);
    sparseIntArray.put(R.id.toolbar, 9);
    sparseIntArray.put(R.id.ic_back, 10);
    sparseIntArray.put(R.id.tv_count, 11);
    sparseIntArray.put(R.id.recyclerView, 12);
    sparseIntArray.put(R.id.layout_state, 13);
    sparseIntArray.put(R.id.statusView, 14);
    sparseIntArray.put(R.id.iv_back_top, 15);
  }

  public ActivityAudioCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 16 covers the root slot plus the 15 id entries. For example, the view with
    // id appBarLayout lands in slot 4 and becomes the appBarLayout field.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any non-zero value counts as pending, including the -1 set during construction.
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, so no observed field change leads to a rebind from here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Only clears the flags and updates no view. After this, hasPendingBindings returns false
      // until invalidateAll runs again.
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flag is set under the lock before requestRebind, so a concurrent hasPendingBindings
      // already reports the work as pending.
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  public ActivityAudioCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must agree with the view types in the layout; a mismatch fails with
    // ClassCastException while the binding is being built.
    super(bindingComponent, root, 0, (AudioCollectionAppBarLayout) bindings[4], (CoordinatorLayout) bindings[1], (IconFontView) bindings[10], (IconFontView) bindings[15], (ShapeableImageView) bindings[6], (ImageView) bindings[3], (FrameLayout) bindings[2], (ConstraintLayout) bindings[13], (RecyclerView) bindings[12], (RecyclerView) bindings[8], (Space) bindings[5], (SuperStatusView) bindings[14], (Toolbar) bindings[9], (TextView) bindings[11], (TextView) bindings[7]);
    this.mDirtyFlags = -1;
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    this.mboundView0 = constraintLayout;
    // Drops the tag the root carried at inflation, once mapBindings has finished reading the tree.
    // setRootTag then links the root view to this binding.
    constraintLayout.setTag((Object) null);
    setRootTag(root);
    // Leaves the binding dirty with a rebind requested, so executeBindings runs once before the
    // views are first drawn.
    invalidateAll();
  }
}
