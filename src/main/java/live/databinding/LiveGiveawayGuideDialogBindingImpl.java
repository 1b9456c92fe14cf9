/*
 * Concrete binding for the giveaway guide dialog that finds its four views once and has no layout
 * variables or expressions. The constructor maps views by id into a four-slot array, hands them to
 * the base class, tags the root and marks itself dirty. executeBindings later only clears that
 * flag, so invalidateAll, hasPendingBindings and executeBindings form a flag cycle that never
 * updates a view.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;

public class LiveGiveawayGuideDialogBindingImpl extends LiveGiveawayGuideDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      // Each id maps to a slot in the bindings array, and slot 0 is the root. The count of 4
      // passed to mapBindings is therefore the root plus these three ids.
      sViewsWithIds.put(R.id.layout, 1);
      sViewsWithIds.put(R.id.image, 2);
      sViewsWithIds.put(R.id.close, 3);
  }

  public LiveGiveawayGuideDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LiveGiveawayGuideDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (IconFontView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[0]
            );
      // Clears the layout's own tag from the root before setRootTag stores this binding on it.
      this.layoutRoot.setTag(null);
      setRootTag(root);
      // Field initializers run right after super returns, so this call overwrites the all-ones
      // start value with 1 and schedules the first executeBindings.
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
