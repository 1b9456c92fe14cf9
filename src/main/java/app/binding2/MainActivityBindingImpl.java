/*
 * Turns an inflated app_main_activity tree into a binding. mapBindings fills four slots by id, and
 * the constructor casts them into the base-class fields, tags the root and requests a first
 * rebind. The layout binds no values and observes no fields, so executeBindings only clears the
 * dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lannonex.fenbevo.R;
import com.lannonex.widget.CustomTabLayout;
import com.lannonex.widget.NoScrollViewPager;

public class MainActivityBindingImpl extends MainActivityBinding {

  @Nullable
  public static final IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // Slot 0 is the root drawer.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.viewPager, 1);
    viewsWithIds.put(R.id.tabLayout, 2);
    viewsWithIds.put(R.id.layout_menu, 3);
  }

  /**
   * Starts at -1, so a pending binding is reported before the first executeBindings. invalidateAll
   * then sets 1 and executeBindings resets it to 0, each under the instance lock.
   */
  public long dirtyFlags = -1L;

  public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of four must reach the highest slot used, 3 for layout_menu.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DrawerLayout) bindings[0]
        , (FrameLayout) bindings[3]
        , (CustomTabLayout) bindings[2]
        , (NoScrollViewPager) bindings[1]
        );
    // Clears the tag mapBindings used on the root. setRootTag then records this binding on the
    // root view.
    this.drawerLayout.setTag(null);
    setRootTag(root);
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
    return true;
  }
}
