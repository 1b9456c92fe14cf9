/*
 * Binds the bottom-menu layout to LiveRoomWidgetBottomMenuBinding. The static block builds the
 * id-to-slot table, and the one-view constructor has mapBindings fill an 11-slot array from the
 * root. The array constructor casts each slot and passes the views to the parent by position,
 * keeping the root itself as rootLayout. With no variables or observables, only dirtyFlags
 * changes: invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to 0.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;

public class LiveRoomWidgetBottomMenuBindingImpl extends LiveRoomWidgetBottomMenuBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    // With no included layouts, mapBindings has no include bindings to resolve.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 10 follow the root at 0. The slot chosen here is the bindings index the
    // constructor reads for that view.
    sViewsWithIds.put(R.id.layout_switch, 1);
    sViewsWithIds.put(R.id.pi_switch, 2);
    sViewsWithIds.put(R.id.ic_switch, 3);
    sViewsWithIds.put(R.id.tv_chat, 4);
    sViewsWithIds.put(R.id.iv_emoji, 5);
    sViewsWithIds.put(R.id.layout_item, 6);
    sViewsWithIds.put(R.id.iv_gift, 7);
    sViewsWithIds.put(R.id.iv_mic, 8);
    sViewsWithIds.put(R.id.iv_message, 9);
    sViewsWithIds.put(R.id.iv_menu, 10);
  }

  public long dirtyFlags = -1L;

  public LiveRoomWidgetBottomMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public LiveRoomWidgetBottomMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. icSwitch comes first and is
    // ic_switch at slot 3; ivMenu comes fourth and is iv_menu at slot 10.
    super(bindingComponent, root, 0
        , (IconFontView) bindings[3]
        , (IconFontView) bindings[5]
        , (ImageView) bindings[7]
        , (ImageView) bindings[10]
        , (ImageView) bindings[9]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[6]
        , (FrameLayout) bindings[1]
        , (CircularProgressIndicator) bindings[2]
        , (TextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root view's plain tag; setRootTag right after stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves dirtyFlags at 1 and asks for a rebind, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts any variable id without storing it.
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
