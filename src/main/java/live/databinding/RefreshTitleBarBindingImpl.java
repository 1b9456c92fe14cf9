/*
 * Binding for a ConstraintLayout root containing a title bar, a refresh layout and a RecyclerView,
 * built on RoomChannelActivityBinding. Construction resolves the three ids into slots 1 to 3,
 * passes them to the superclass in reverse slot order, keeps the root in mboundView0, tags the
 * root and requests a rebind. There are no variables, so setVariable stores nothing and
 * executeBindings only clears the dirty flag.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.live.R;
import com.garrilix.titlebar.SuperTitleBar;

public class RefreshTitleBarBindingImpl extends RoomChannelActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      // Slot numbers follow these puts: titlebar is 1, refreshLayout is 2 and recyclerView is 3.
      // With the root at 0, mapBindings is told 4.
      sViewsWithIds.put(R.id.titlebar, 1);
      sViewsWithIds.put(R.id.refreshLayout, 2);
      sViewsWithIds.put(R.id.recyclerView, 3);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public RefreshTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public RefreshTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (RefreshLayout) bindings[2]
            , (SuperTitleBar) bindings[1]
            );
      // The root is kept outside the superclass because its constructor receives only the three
      // child views.
      this.mboundView0 = (ConstraintLayout) bindings[0];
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
      // No observable fields are registered, so the empty switch never matches, and returning
      // false means no rebind is requested.
      switch (localFieldId) {
      }
      return false;
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
