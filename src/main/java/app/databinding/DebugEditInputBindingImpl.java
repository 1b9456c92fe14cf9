/*
 * Concrete binding for the debug edit-input layout, which embeds a title-bar layout through an
 * include. The constructor maps the views and the included binding into slots, links that binding
 * to this one and triggers a first rebind. Lifecycle owner, invalidation, pending checks and
 * execution are all passed on to layoutTitlebar, so the two bindings refresh together. Dirty bit
 * 0x1 records a change reported by the title bar, and bit 0x2 is set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public class DebugEditInputBindingImpl extends DebugEditInputBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Under the root in slot 0, the include sits in slot 1 and is bound with the
    // base_include_edit_dialog_titlebar layout. With et_content in slot 2, mapBindings needs 3
    // slots.
    sIncludes.setIncludes(0, new String[] {"base_include_edit_dialog_titlebar"}, new int[] {1}, new int[] {R.layout.base_include_edit_dialog_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_content, 2);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public DebugEditInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public DebugEditInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[2]
        , (EditDialogTitlebarBinding) bindings[1]
        );
    // Links the included binding to this one as its container.
    setContainedBinding(this.layoutTitlebar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }



  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the included binding observes under the same lifecycle.
    this.layoutTitlebar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTitlebar((EditDialogTitlebarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks a change. For example, fieldId 0 turns flags of 0 into 0x1 and returns
   * true, while fieldId 5 returns false and leaves the flags alone.
   */
  public final boolean onChangeLayoutTitlebar(EditDialogTitlebarBinding LayoutTitlebar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Flags of 0 are not enough on their own; a pending rebind in the title bar also counts.
    if (this.layoutTitlebar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the included binding as well, so it is refreshed by the same rebind.
    this.layoutTitlebar.invalidateAll();
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the title bar's pending bindings after this binding's own flags are cleared.
    ViewDataBinding.executeBindingsOn(layoutTitlebar);
  }

  /*flag mapping
      flag 0 (0x1L): layoutTitlebar
      flag 1 (0x2L): null
  flag mapping end*/
}
