/*
 * Data binding for a fragment layout with a ViewPager2 and a title bar and no variables. The first
 * constructor maps the layout's views into a three-entry array. The second hands the pager and
 * title bar to the base class and marks the binding dirty. executeBindings then only clears that
 * flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.garrilix.titlebar.SuperTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.MediaPreviewFragmentBinding;
import com.lannonex.other.R;

public class MediaPreviewFragmentBindingImpl extends MediaPreviewFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Entry 0 is the root; these ids fill entries 1 and 2, which the second constructor casts
    // back.
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.titlebar, 2);
  }

  /**
   * At -1 every bit is set, so hasPendingBindings answers true until executeBindings zeroes it.
   */
  public long mDirtyFlags = -1L;

  public MediaPreviewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public MediaPreviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ViewPager2) bindings[1],
        (SuperTitleBar) bindings[2]);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because nothing but a full rebind can be requested here.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Answers true for every id, so no variable is ever reported as unknown.
    return true;
  }
}
