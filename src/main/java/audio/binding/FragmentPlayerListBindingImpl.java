/*
 * Concrete binding for audio_fragment_player_list. Four ids map to slots 1 to 4, and the root
 * ConstraintLayout takes slot 0. The array constructor casts those slots into the parent's fields,
 * with the root itself serving as clContainer. A dirty-flag word guarded by this object's lock
 * tracks pending work; invalidateAll sets it and asks for a rebind, and executeBindings only
 * resets it.
 */
package audio.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.audio.R;
import com.lannonex.widget.IconFontView;
import com.garrilix.status.SuperStatusView;

public class FragmentPlayerListBindingImpl extends FragmentPlayerListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    // Each slot number here must match the index cast in the array constructor; for example,
    // rv_audio at 3 becomes rvAudio.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.tv_play_type, 1);
    sparseIntArray.put(R.id.iv_close, 2);
    sparseIntArray.put(R.id.rv_audio, 3);
    sparseIntArray.put(R.id.state_view, 4);
  }

  public FragmentPlayerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 plus the four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  public FragmentPlayerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not slot order: slot 0 goes to clContainer,
    // then slots 2, 3, 4, 1.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (IconFontView) bindings[2], (RecyclerView) bindings[3], (SuperStatusView) bindings[4], (TextView) bindings[1]);
    this.mDirtyFlags = -1;
    // Removes the inflation tag from the root, which here is the same view as clContainer, before
    // setRootTag ties the root to this binding.
    this.clContainer.setTag((Object) null);
    setRootTag(root);
    // Leaves one rebind pending, so hasPendingBindings returns true until executeBindings clears
    // the flags.
    invalidateAll();
  }
}
