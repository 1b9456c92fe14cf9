/*
 * Binding for a layout with a ConstraintLayout root, a line view and three text views found by the
 * tv_random_type, tv_normal_type and tv_cancel ids, built on RedPacketTypeDialogBinding.
 * Construction maps the four ids plus the root into five slots and passes the line and the texts
 * to the superclass in its parameter order. It stores the root in mboundView0, after which the
 * dirty flag cycle runs without updating any view.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public class RandomTypeSelectBindingImpl extends RedPacketTypeDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.tv_random_type, 1);
      sViewsWithIds.put(R.id.line, 2);
      sViewsWithIds.put(R.id.tv_normal_type, 3);
      sViewsWithIds.put(R.id.tv_cancel, 4);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public RandomTypeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public RandomTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The order here is line (slot 2), tv_cancel (slot 4), tv_normal_type (slot 3), then
      // tv_random_type (slot 1), so the array order and the superclass's parameter order differ.
      super(bindingComponent, root, 0
            , (View) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
      this.mboundView0 = (ConstraintLayout) bindings[0];
      // Clearing the root's layout tag lets setRootTag claim the root for this binding.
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
