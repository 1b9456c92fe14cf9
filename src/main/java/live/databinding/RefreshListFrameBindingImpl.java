/*
 * Binding for a FrameLayout root containing a refresh layout and a RecyclerView, built on
 * RoomMemberListFragmentBinding. The constructor resolves the two ids into slots 1 and 2, hands
 * the RecyclerView and then the RefreshLayout to the superclass, keeps the root in mboundView0 and
 * marks the binding dirty. executeBindings later clears that mark without touching any view.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.live.R;

public class RefreshListFrameBindingImpl extends RoomMemberListFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      // The ids map to slots 1 and 2. With the root at slot 0, the array needs three entries,
      // matching the count passed to mapBindings.
      sViewsWithIds.put(R.id.refreshLayout, 1);
      sViewsWithIds.put(R.id.recyclerView, 2);
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;

  public RefreshListFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public RefreshListFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass parameters take the RecyclerView before the RefreshLayout, which is the
      // reverse of slot order.
      super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (RefreshLayout) bindings[1]
            );
      this.mboundView0 = (FrameLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
      // requestRebind schedules executeBindings rather than running it at once, so several
      // invalidations before the next frame collapse into a single pass.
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
