/*
 * Concrete binding for audio_index_activity. Ids map to slots 1 to 5, the root ConstraintLayout
 * sits at slot 0, and mapBindings fills a six-slot array that the second constructor casts into
 * the parent's fields. A single dirty-flag word, accessed under this object's lock, records
 * pending work. invalidateAll sets it and requests a rebind, and executeBindings only clears it.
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
import androidx.viewpager.widget.ViewPager;

import com.lannonex.audio.R;
import com.lannonex.widget.CustomTabLayout;
import com.garrilix.status.SuperStatusView;
import com.garrilix.titlebar.SuperTitleBar;

public class IndexActivityBindingImpl extends IndexActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  @NonNull
  public final ConstraintLayout mboundView0;

  static {
    // Each number is the slot the array constructor reads for that view; for example, viewPager at
    // 5 is cast to ViewPager.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.titlebar, 1);
    sparseIntArray.put(R.id.statusView, 2);
    sparseIntArray.put(R.id.tabLayout, 3);
    sparseIntArray.put(R.id.fv_filter, 4);
    sparseIntArray.put(R.id.viewPager, 5);
  }

  public IndexActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

  public IndexActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor: slots 4, 2, 3, 1, 5 feed fvFilter,
    // statusView, tabLayout, titlebar and viewPager.
    super(bindingComponent, root, 0, (TextView) bindings[4], (SuperStatusView) bindings[2], (CustomTabLayout) bindings[3], (SuperTitleBar) bindings[1], (ViewPager) bindings[5]);
    this.mDirtyFlags = -1;
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    this.mboundView0 = constraintLayout;
    // Clears the root's inflation tag before setRootTag links the root to this binding.
    constraintLayout.setTag((Object) null);
    setRootTag(root);
    // Moves the flags from -1 to 1 and requests a rebind, so one executeBindings pass follows
    // construction.
    invalidateAll();
  }
}
