/*
 * Builds the share-to-friend binding from a 7-slot array filled by mapBindings. Slot 0 is the
 * root, and viewsWithIds places the six other views in slots 1 to 6. The root goes straight into
 * the base-class shareLayout field, so this class adds no view field of its own. Its only state is
 * the dirty flag, which invalidateAll sets and executeBindings clears without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lannonex.base.R;
import com.lannonex.widget.ClearEditText;

public class ShareToFriendBindingImpl extends ShareToFriendBinding {

  @Nullable
  public static final IncludedLayouts includes = null;

  /**
   * For example, R.id.et_search maps to slot 3, which the constructor casts to ClearEditText and
   * passes as etSearch, ending in searchEdit.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_title, 1);
    viewsWithIds.put(R.id.iv_back, 2);
    viewsWithIds.put(R.id.et_search, 3);
    viewsWithIds.put(R.id.iv_search, 4);
    viewsWithIds.put(R.id.tabLayout, 5);
    viewsWithIds.put(R.id.vp_friend, 6);
  }

  public long dirtyFlags = -1L;

  public ShareToFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  public ShareToFriendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ClearEditText) bindings[3]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (TabLayout) bindings[5]
        , (TextView) bindings[1]
        , (ViewPager) bindings[6]
        );
    // shareLayout is assigned by the super call, so the root's tag can be cleared here without a
    // separate root field.
    this.shareLayout.setTag(null);
    setRootTag(root);
    // rebind info.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
          return true;
        }
      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
      }
    requestRebind();
    }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
      }
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variable, @Nullable Object variableValue) {
    boolean variableSet = true;
    return variableSet;
  }
}
