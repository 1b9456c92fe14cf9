/*
 * Concrete binding for the emoji layout, in which the emoji list is itself the root view. The
 * layout has no ids and no variables, so construction maps only the root into a one-slot array.
 * The dirty flag that invalidateAll sets is simply cleared again by executeBindings.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.support.widget.emoji.EmojiListView;

public class LiveRoomSendMessageEmojiMinFragmentBindingImpl extends LiveRoomSendMessageEmojiMinFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view besides the root needs an id lookup. mapBindings still fills slot 0 with
   * the root, which is why the count is 1.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public LiveRoomSendMessageEmojiMinFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public LiveRoomSendMessageEmojiMinFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (EmojiListView) bindings[0]
            );
      // emojiView is the root, so its layout tag is cleared here before setRootTag attaches this
      // binding to the same view.
      this.emojiView.setTag(null);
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
